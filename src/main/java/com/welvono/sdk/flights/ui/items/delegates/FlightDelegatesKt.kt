/*
 * Builds the RecyclerView adapter delegates for flight screens: a direction row, a flight segment
 * card with transfer warnings, a horizontal list of selectable departure times, and a ticket
 * header with seller, price and baggage switch. Each factory returns a delegate that the adapter
 * manager picks through its `on` type check. Click listeners are attached once in the
 * holder-creation block and read `item` only when clicked, so they act on whatever item is bound
 * at that moment. The bind blocks redraw every view from the item, because recycled holders keep
 * the previous item's visibility and colors. flightTimesDelegate nests a second adapter that draws
 * each time with ticketCardDelegate and passes the caller's selection callback down unchanged.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.FlightDirectionBinding
import com.welvono.sdk.databinding.RecyclerBinding
import app.ui.binding.TextTimeBinding
import app.ui.binding.TicketCardHeaderBinding
import app.ui.binding.TransporterTicketCardBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import app.ticket.items.FlightCardItem
import app.ticket.items.FlightDirectionItem
import app.ticket.items.FlightTimeSelectionItem
import app.ticket.items.TicketCardFlightTimeItem
import app.ticket.items.TicketCardHeaderItem
import com.welvono.sdk.internal.domain.flights.StraightFlightTimes
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.getStrokeRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.utils.DateTimeFormats
import com.welvono.sdk.hotels.ui.items.decorations.DividerDecoration
import kotlin.LazyThreadSafetyMode

/**
 * Draws a FlightDirectionItem as the direction label plus an optional duration line.
 */
internal fun durationDelegate() = adapterDelegateViewBinding<FlightDirectionItem, Item, FlightDirectionBinding>(
    { layoutInflater, parent ->
        FlightDirectionBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is FlightDirectionItem }
) {
    // An empty flightTime hides flightDuration; it is shown and filled only when there is
    // text.
    bind {
        binding.flightDirection.text = item.flightDirection
        if (item.flightTime.isNotEmpty()) {
            binding.flightDuration.isVisible = true
            binding.flightDuration.text = item.flightTime
        } else {
            // Hiding is needed on recycled holders: a holder that showed a duration for a previous
            // item would otherwise keep showing it.
            binding.flightDuration.isGone = true
        }
    }
}

/**
 * Draws one flight segment as a card; consecutive cards join into one rounded block through
 * isFirst and isLast, and the six callbacks report taps on the transfer controls.
 */
internal fun flightCardDelegate(
    onChangeTransferClickCallback: () -> Unit,
    onTransferVisaClickCallback: (message: String) -> Unit,
    onRecheckBaggageClickCallback: () -> Unit,
    onNightTransferClickCallback: (message: String) -> Unit,
    onFastTransferClickCallback: (title: String, message: String) -> Unit,
    onAirportChangeClickCallback: (message: String) -> Unit,
) =
    adapterDelegateViewBinding<FlightCardItem, Item, TransporterTicketCardBinding>(
        { layoutInflater, parent ->
            TransporterTicketCardBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is FlightCardItem }
    ) {
        // These listeners are set once per holder, not in bind, so rebinding does not replace
        // them; each reads the current item's transfer when tapped.
        binding.transferChangeLayout.setOnClickListener {
            onChangeTransferClickCallback()
        }
        binding.transferVisaIcon.setOnClickListener {
            onTransferVisaClickCallback(item.transfer!!.transferDestination)
        }
        binding.transferRecheckBaggageIcon.setOnClickListener {
            onRecheckBaggageClickCallback()
        }
        binding.nightTransferIcon.setOnClickListener {
            onNightTransferClickCallback(item.transfer!!.transferDestination)
        }
        binding.transferShortLayoverIcon.setOnClickListener {
            // Destination and duration are passed as the title and message, in the order the
            // callback declares them.
            val data = item.transfer!!
            onFastTransferClickCallback(
                data.transferDestination,
                data.transferDuration
            )
        }
        binding.transferAirportChangeIcon.setOnClickListener {
            onAirportChangeClickCallback(item.transfer!!.transferDestination)
        }
        bind {
            // The transfer change area is redrawn on every bind with all four corners rounded,
            // filled with the surfaceTint color.
            binding.transferChangeLayout.background = getRoundRectDrawable(
                topStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                topEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                bottomStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                bottomEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                color = context.getColorFromAttr(R.attr.ta_surfaceTint)
            )
            binding.departIcon.setImageResource(IconSet.Departure.iconRes)
            binding.arriveIcon.setImageResource(IconSet.Arrival.iconRes)
            binding.title.text = item.airline
            binding.flightDuration.text = item.duration
            // Coil crops the airline logo to a circle and shows the placeholder both while loading
            // and when loading fails.
            binding.icon.load(item.airlineIcon) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ta_img_airline_placeholder)
                error(R.drawable.ta_img_airline_placeholder)
            }
            binding.departTime.text = item.departTime
            binding.arriveTime.text = item.arriveTime
            binding.departDate.text = item.arriveTimes
            binding.arriveDate.text = item.arriveDate
            binding.arriveCity.text = item.arrivePlaces
            binding.departCity.text = item.departCity
            binding.departAirport.text = item.departAirport
            binding.arriveAirport.text = item.arriveAirport
            // A non-null transfer shows the transfer group and its duration; a null transfer falls
            // to the run block below, which hides both the group and the general info row.
            item.transfer?.let {
                binding.transferInfoGroup.isVisible = true
                // Either the general transfer info or the individual transfer warnings are shown
                if (it.isEmpty()) {
                    binding.transferInfoLayout.isVisible = true
                    binding.transferInfo.text = it.emptyTransfer
                } else {
                    binding.transferInfoLayout.isGone = true
                    // Every warning row follows one rule: empty text hides the row, otherwise the
                    // row shows the text and its info icon appears only when forScreenShot is
                    // false. For example, with visaRules "Transit visa" and nightTransfer empty,
                    // only the visa row shows, and its icon is hidden in screenshot mode.
                    if (it.airportChange.isEmpty()) {
                        binding.transferAirportChangeLayout.isGone = true
                    } else {
                        binding.transferAirportChangeLayout.isVisible = true
                        binding.transferAirportChange.text = it.airportChange
                        binding.transferAirportChangeIcon.isVisible = !item.forScreenShot
                    }
                    if (it.visaRules.isEmpty()) {
                        binding.transferVisaLayout.isGone = true
                    } else {
                        binding.transferVisaLayout.isVisible = true
                        binding.transferVisa.text = it.visaRules
                        binding.transferVisaIcon.isVisible = !item.forScreenShot
                    }
                    if (it.shortLayover.isEmpty()) {
                        binding.transferShortLayoverLayout.isGone = true
                    } else {
                        binding.transferShortLayoverLayout.isVisible = true
                        binding.transferShortLayover.text = it.shortLayover
                        binding.transferShortLayoverIcon.isVisible = !item.forScreenShot
                    }
                    if (it.nightTransfer.isEmpty()) {
                        binding.nightTransferLayout.isGone = true
                    } else {
                        binding.nightTransferLayout.isVisible = true
                        binding.nightTransfer.text = it.nightTransfer
                        binding.nightTransferIcon.isVisible = !item.forScreenShot
                    }
                    if (it.recheckBaggage.isEmpty()) {
                        binding.transferRecheckBaggageLayout.isGone = true
                    } else {
                        binding.transferRecheckBaggageLayout.isVisible = true
                        binding.transferRecheckBaggage.text = it.recheckBaggage
                        binding.transferRecheckBaggageIcon.isVisible = !item.forScreenShot
                    }
                }
                // The duration is set whichever branch ran above, so both the empty and the
                // detailed layout show it.
                binding.transferInfoDuration.text = it.transferDuration
            } ?: kotlin.run {
                binding.transferInfoGroup.isGone = true
                binding.transferInfoLayout.isGone = true
            }

            // The corners follow the card's place in its group. With three segments, the first
            // gets rounded top corners, the middle one none and the last rounded bottom corners; a
            // lone segment with both flags set is rounded on all four. All four flag combinations
            // are covered, so the background is always replaced on bind.
            if (item.isFirst && !item.isLast) {
                binding.root.background = getRoundRectDrawable(
                    topStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    topEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )
            } else if (!item.isFirst && !item.isLast) {
                binding.root.background = getRoundRectDrawable(
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )
            } else if (!item.isFirst && item.isLast) {
                binding.root.background = getRoundRectDrawable(
                    bottomStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )
            } else if (item.isFirst && item.isLast) {
                binding.root.background = getRoundRectDrawable(
                    topStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    topEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )
            }
            // The short divider separates stacked cards, so it is hidden under the last card only.
            binding.bottomShortDivider.isGone = item.isLast
            // The info icons get their image on each bind, whether or not their rows are visible.
            binding.transferAirportChangeIcon.setImageResource(IconSet.Info.iconRes)
            binding.transferVisaIcon.setImageResource(IconSet.Info.iconRes)
            binding.transferShortLayoverIcon.setImageResource(IconSet.Info.iconRes)
            binding.nightTransferIcon.setImageResource(IconSet.Info.iconRes)
            binding.transferRecheckBaggageIcon.setImageResource(IconSet.Info.iconRes)
        }
    }

/**
 * Draws a FlightTimeSelectionItem as a nested list of departure times; tapping one passes its
 * StraightFlightTimes to onClickCallback.
 */
internal fun flightTimesDelegate(onClickCallback: (StraightFlightTimes) -> Unit) =
    adapterDelegate<FlightTimeSelectionItem, Item>(
        FlightTimeSelectionItem.layoutRes,
        on = { item, _, _ -> item is FlightTimeSelectionItem }
    ) {
        val binding = RecyclerBinding.bind(itemView)
        // The divider decoration is added once per holder; adding it in bind would stack another
        // decoration on every rebind.
        binding.list.addItemDecoration(DividerDecoration(binding.root.context))
        bind {
            // The lazy block sits inside bind, so each bind builds a fresh adapter, created when
            // it is attached two lines below. NONE skips locking, because the adapter is only
            // touched from the bind call.
            val timesAdapter by lazy(LazyThreadSafetyMode.NONE) {
                AsyncListDifferDelegationAdapter<Item>(
                    CommonDiffutilCallback,
                    AdapterDelegatesManager<List<Item>>().apply {
                        // The inner adapter holds only time entries, registered under their layout
                        // resource as the view type; taps go straight to onClickCallback.
                        addDelegate(
                            TicketCardFlightTimeItem.layoutRes,
                            ticketCardDelegate { onClickCallback(it) }
                        )
                    }
                )
            }
            binding.list.adapter = timesAdapter
            // Each time entry is wrapped in order, so a list index matches the position in
            // flightTimeInfos.
            val localList = mutableListOf<Item>()
            item.flightTimeInfos.forEach {
                localList.add(TicketCardFlightTimeItem(flightTime = it))
            }
            // With no times, setItems is skipped and the fresh adapter stays empty.
            if (localList.isNotEmpty()) {
                // The callback runs after the differ commits the list. doOnLayout then waits for a
                // laid-out list before scrolling to the selected entry. For example, times 08:00,
                // 12:30 (selected) and 18:45 scroll to position 1.
                timesAdapter.setItems(localList) {
                    // Scrolls to the selected flight time once the list is laid out
                    binding.list.doOnLayout {
                        binding.list.smoothScrollToPosition(
                            localList.indexOfFirst { listItem ->
                                (listItem as TicketCardFlightTimeItem).flightTime.selected
                            }
                        )
                    }
                }
            }
        }
    }

/**
 * Draws one departure time card: the formatted hour and minute, plus a label showing either the
 * selected state, a price or unavailability.
 */
internal fun ticketCardDelegate(onClickCallback: (StraightFlightTimes) -> Unit) =
    adapterDelegate<TicketCardFlightTimeItem, Item>(
        TicketCardFlightTimeItem.layoutRes,
        on = { item, _, _ -> item is TicketCardFlightTimeItem }
    ) {
        val binding = TextTimeBinding.bind(itemView)
        bind {
            // The hours-minutes formatter is built from the context on each bind.
            binding.time.text =
                item.flightTime.date.format(
                    DateTimeFormats.buildHoursMinutesFormatter(
                        context
                    )
                )
            // A selected card has a 2dp primary-colored outline over surfaceTint, both texts in
            // the primary color, and the fixed "selected" label instead of the price.
            if (item.flightTime.selected) {
                binding.root.background = getStrokeRoundRectDrawable(
                    topStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    topEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    color = context.getColorFromAttr(R.attr.ta_primary),
                    backgroundColor = binding.root.context.getColorFromAttr(R.attr.ta_surfaceTint),
                    width = 2.dp
                )
                binding.time.setTextColor(binding.root.context.getColorFromAttr(R.attr.ta_primary))
                binding.text.setTextColor(binding.root.context.getColorFromAttr(R.attr.ta_primary))
                binding.text.text =
                    binding.root.context.getString(R.string.ta_ticket_card_selected)
            } else {
                // Unselected cards use a plain filled background, so a recycled holder that was
                // selected loses its outline here.
                binding.root.background = getRoundRectDrawable(
                    topStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    topEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    bottomEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
                    color = context.getColorFromAttr(R.attr.ta_modalCard)
                )
                binding.time.setTextColor(binding.root.context.getColorFromAttr(R.attr.ta_onSurfacePrimary))
                // The label color is chosen in order. Unavailable entries are secondary. Otherwise
                // a price containing a digit is the error color if it contains "+", or else the
                // success color. For example, "+1 200" is the error color, "1 200" is success, and
                // a price without digits is secondary.
                binding.text.setTextColor(
                    when {
                        !item.flightTime.isAvailable -> binding.root.context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
                        item.flightTime.price.any { it.isDigit() } -> when {
                            item.flightTime.price.contains("+") -> binding.root.context.getColorFromAttr(
                                R.attr.ta_error
                            )
                            else -> binding.root.context.getColorFromAttr(R.attr.ta_success)
                        }
                        else -> binding.root.context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
                    }
                )
                // Available entries show the raw price string; unavailable ones show the
                // not-available text whatever the price holds.
                binding.text.text = when {
                    item.flightTime.isAvailable -> {
                        item.flightTime.price
                    }
                    else -> {
                        binding.root.context.getString(R.string.ta_ticket_card_not_available)
                    }
                }
            }
            // The listener is set again on each bind and hands the whole StraightFlightTimes of
            // the bound item to the callback.
            binding.root.setOnClickListener {
                onClickCallback(item.flightTime)
            }
        }
    }

/**
 * Draws the ticket header: seller, price, passenger text and the baggage row with its switch,
 * price difference and info icon, with a reduced layout in screenshot mode.
 */
internal fun luggageDelegate(
    onLuggageCheck: (isChecked: Boolean) -> Unit,
    onInfoClick: () -> Unit,
    onSellerClick: () -> Unit,
) = adapterDelegateViewBinding<TicketCardHeaderItem, Item, TicketCardHeaderBinding>(
    { layoutInflater, parent ->
        TicketCardHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    },
    on = { item, _, _ -> item is TicketCardHeaderItem }
) {
    binding.luggageSwitch.setOnCheckedChangeListener { _, isChecked ->
        onLuggageCheck.invoke(isChecked)
    }
    // The baggage area opens info only when baggage is not included and there is no price
    // difference. These are the same conditions under which the info icon stays visible outside
    // screenshot mode.
    binding.luggageBg.setOnClickListener {
        if (!item.withBaggage && item.baggagePriceDiff.isEmpty()) {
            onInfoClick()
        }
    }
    binding.seller.setOnClickListener {
        onSellerClick()
    }
    // The baggage background does not depend on the item, so it is set once per holder instead of
    // on every bind.
    binding.luggageBg.background =
        getRoundRectDrawable(
            topStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
            topEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
            bottomStart = CornerRadii.Sharp2Default12Round24.cornerRadius,
            bottomEnd = CornerRadii.Sharp2Default12Round24.cornerRadius,
            color = context.getColorFromAttr(R.attr.ta_modalCard)
        )
    bind {
        binding.seller.text = item.agent.name
        binding.price.text = item.price
        binding.passengersCount.text = item.priceDescription
        binding.luggageImg.setImageDrawable(ContextCompat.getDrawable(context, item.baggageIcon))
        binding.luggageInfo.text = item.baggageInfoText
        // Included baggage turns both the text and the icon the success color; otherwise the text
        // uses the primary on-surface color and the icon the secondary one.
        val luggageTextColor = when {
            item.withBaggage -> context.getColorFromAttr(R.attr.ta_success)
            else -> context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
        }
        val luggageIconColor = when {
            item.withBaggage -> context.getColorFromAttr(R.attr.ta_success)
            else -> context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
        }
        binding.luggageInfo.setTextColor(luggageTextColor)
        // A tint list is needed for the icon because the drawable changes per item and would
        // otherwise keep its own colors.
        binding.luggageImg.imageTintList = ColorStateList.valueOf(luggageIconColor)
        binding.addLuggageLayout.isVisible = item.switchVisible
        binding.luggageInfoImg.setImageResource(IconSet.Info.iconRes)
        // An empty price difference hides the price view; the text is still assigned either way.
        binding.luggagePrice.isVisible = item.baggagePriceDiff.isNotEmpty()
        binding.luggagePrice.text = item.baggagePriceDiff
        binding.luggageSwitch.isChecked = item.baggageSwitchChecked

        // Screenshot mode removes the expand arrow and the tappable look of the seller, and hides
        // the switch row and info icon, overriding the visibility set above.
        if (item.forScreenShot) {
            binding.seller.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.seller.setTextColor(context.getColorFromAttr(R.attr.ta_onSurfacePrimary))
            binding.addLuggageLayout.isGone = true
            binding.luggageInfoImg.isGone = true
        } else {
            // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right slots, so the
            // arrow is placed on the left in right-to-left layouts and on the right otherwise,
            // keeping it at the text's end.
            val expandSvg = AppCompatResources.getDrawable(context, IconSet.ExpandMore.iconRes)
            when {
                context.isRightToLeft() -> binding.seller.setCompoundDrawablesWithIntrinsicBounds(expandSvg, null, null, null)
                else -> binding.seller.setCompoundDrawablesWithIntrinsicBounds(null, null, expandSvg, null)
            }
            binding.seller.setTextColor(context.getColorFromAttr(R.attr.ta_primary))

            // Visibility is set again here because a recycled holder may still carry the hidden
            // state from a screenshot item.
            binding.addLuggageLayout.isVisible = item.switchVisible
            binding.luggageInfoImg.isGone = item.withBaggage || item.baggagePriceDiff.isNotEmpty()
        }
    }
}
