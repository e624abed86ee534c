/*
 * Renders a flight ticket item into a view binding for a RecyclerView adapter delegate. A full
 * bind, with no payloads, writes the price, seats left, optional badge, airline logos, the
 * outbound leg with its transfer cities and an optional return leg. A bind with a payload bundle
 * refreshes only the price and the badge, and leaves every other view as the last full bind set
 * it. The click listener reads the price back from the price view, so what it reports depends on
 * which bind last wrote that text.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii.Sharp2Default12Round24 as CornerRadiiPresetD
import com.welvono.sdk.internal.ui.utils.CornerRadii.Sharp2Default8Round32Alt as CornerRadiiPresetH
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getRoundRectDrawable
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.ui.utils.isNightMode
import app.ui.binding.FlightTicketItemBinding
import app.ticket.items.FlightTicketItem

/**
 * The delegate handles only FlightTicketItem entries. The callback gets the item id, a literal
 * false, the price text currently shown and depart.price.
 */
internal fun createFlightDelegate(
    onClickCallback: (id: String, isBayButtonPressed: Boolean, price: String, nonCommissionPrice: String) -> Unit
) = adapterDelegateViewBinding<FlightTicketItem, Item, FlightTicketItemBinding>(
    { layoutInflater, parent -> FlightTicketItemBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is FlightTicketItem }
) {
    // An empty payload list means a full bind. Holders are recycled, so every visibility and text
    // below is set on both branches rather than relying on layout defaults.
    bind { payloads ->
        if (payloads.isEmpty()) {
            binding.ticketsLeftIcon.setImageResource(IconSet.AirplaneTicket.iconResId)
            // The card radius comes from the corner preset converted through getDp, and it is set
            // again on every full bind.
            binding.card.radius = CornerRadiiPresetD.cornerRadius.getDp()

            // The per-person price is shown when showPricePerPerson is set, and the total
            // otherwise. The partial-update branch repeats this same choice.
            binding.price.text =
                if (item.depart.showPricePerPerson) item.depart.pricePerPerson else item.depart.price

            // The whole seats layout is hidden, not just the text, when seatsAvailable is an empty
            // string.
            if (item.seatsAvailable.isNotEmpty()) {
                binding.seatsAvailableLayout.isVisible = true
                binding.seatsAvailable.text = item.seatsAvailable
            } else {
                binding.seatsAvailableLayout.isGone = true
            }

            if (item.badge != null) {
                // The badge colour is picked by night mode. Color.parseColor accepts strings such
                // as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it
                // cannot parse.
                val color = if (context.isNightMode()) item.badge!!.darkColor else item.badge!!.lightColor
                // All four corners use the same preset radius, so the badge background is a
                // uniformly rounded rectangle.
                binding.badge.background = getRoundRectDrawable(
                    topStart = CornerRadiiPresetH.cornerRadius,
                    topEnd = CornerRadiiPresetH.cornerRadius,
                    bottomEnd = CornerRadiiPresetH.cornerRadius,
                    bottomStart = CornerRadiiPresetH.cornerRadius,
                    color = Color.parseColor(color),
                )

                binding.badge.text = item.badge!!.name
                binding.badge.isVisible = true
            } else {
                binding.badge.isGone = true
            }

            when {
                // An empty icons list falls to the else branch, which hides the logo and counter
                // views.
                item.icons.size == 1 -> {
                    // Each branch sets the visibility of all three logos and the counter, so a
                    // holder reused from an item with more icons does not keep stale logos.
                    binding.logo1.isVisible = true
                    // Coil crops each logo to a circle and shows the airline placeholder both
                    // while loading and when the load fails.
                    binding.logo1.load(item.icons[0]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo2.isGone = true
                    binding.logo3.isGone = true
                    binding.counter.isGone = true
                }

                item.icons.size == 2 -> {
                    binding.logo1.isVisible = true
                    binding.logo1.load(item.icons[0]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo2.isVisible = true
                    binding.logo2.load(item.icons[1]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo3.isGone = true
                    binding.counter.isGone = true

                }

                item.icons.size == 3 -> {
                    binding.logo1.isVisible = true
                    binding.logo1.load(item.icons[0]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo2.isVisible = true
                    binding.logo2.load(item.icons[1]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo3.isVisible = true
                    binding.logo3.load(item.icons[2]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.counter.isGone = true
                }

                // With more than three icons, only two logos are drawn and the counter holds the
                // rest. For example, 5 icons show logo1 and logo2, hide logo3, and set the counter
                // to "+3".
                item.icons.size > 3 -> {
                    binding.logo1.isVisible = true
                    binding.logo1.load(item.icons[0]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo2.isVisible = true
                    binding.logo2.load(item.icons[1]) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ta_img_airline_placeholder)
                        error(R.drawable.ta_img_airline_placeholder)
                    }
                    binding.logo3.isGone = true
                    binding.counter.isVisible = true
                    binding.counter.text = "+${item.icons.size - 2}"
                }

                else -> {
                    binding.logo1.isGone = true
                    binding.logo2.isGone = true
                    binding.logo3.isGone = true
                    binding.counter.isGone = true
                }
            }

            binding.departFromTime.text = item.depart.departTime
            binding.departFromCode.text = item.depart.departIata

            binding.departToTime.text = item.depart.arriveTime
            binding.departToCode.text = item.depart.arriveIata

            binding.departFlightTime.text = item.depart.flightTime
            // With no transfers the fixed no-transfer string is used. Otherwise the transfer count
            // is passed both as the plural quantity and as the format argument, so 2 transfers
            // select the plural form for 2 and fill it with 2.
            binding.departTransferCount.text =
                if (item.depart.transferInfo.isEmpty()) context.getString(R.string.ta_no_transfer)
                else
                    context.resources.getQuantityString(
                        R.plurals.ta_transfer_count,
                        item.depart.transferInfo.size,
                        item.depart.transferInfo.size
                    )

            // The container is cleared before rows are added; otherwise a recycled holder would
            // keep the transfer rows of earlier items.
            binding.departTransfersCities.removeAllViews()
            // The tag colour is resolved once and reused by the outbound single-view rows and the
            // return-leg rows.
            val tagColor = context.getColorFromAttr(R.attr.ta_error)
            item.depart.transferInfo.forEach { info ->
                // In RTL layouts an English city name goes on its own line, with the tag in a separate view
                if (DeviceInfoUtils.isRightToLeft(context) && info.cityName.isEnglish()) {
                    // This branch uses two separate TextViews, one for the duration and city text
                    // and one for the tag, each given its own colour instead of a span.
                    val cityTV = TextView(context)
                    val subTV = TextView(context)
                    cityTV.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    subTV.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    TextViewCompat.setTextAppearance(cityTV, R.style.TravelApp_BodyMedium)
                    TextViewCompat.setTextAppearance(subTV, R.style.TravelApp_BodyMedium)
                    cityTV.setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                    subTV.setTextColor(context.getColorFromAttr(R.attr.ta_error))
                    // Gravity.RIGHT is absolute, not start-relative, so the tag view stays
                    // right-aligned whatever the layout direction.
                    subTV.gravity = Gravity.RIGHT
                    // The format arguments here are time then city, the same as the single-view
                    // branch below.
                    cityTV.text = context.getString(R.string.ta_transfer_duration, info.time, info.cityName)
                    subTV.text = info.tag
                    binding.departTransfersCities.addView(cityTV)
                    // The tag view is added only when the tag is non-empty, so no blank line
                    // appears under the city.
                    if (info.tag.isNotEmpty()) {
                        binding.departTransfersCities.addView(subTV)
                    }
                } else {
                    // The single-view row holds the formatted duration and city, a space, then the
                    // tag coloured with tagColor. An empty tag leaves only the trailing space.
                    val tv = TextView(context)
                    tv.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    TextViewCompat.setTextAppearance(tv, R.style.TravelApp_BodyMedium)
                    tv.setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                    tv.text = SpannableStringBuilder()
                        .append(context.getString(R.string.ta_transfer_duration, info.time, info.cityName))
                        .append(" ")
                        .color(tagColor) {
                            append(info.tag)
                        }

                    binding.departTransfersCities.addView(tv)
                }
            }

            // A null arrive hides the whole return group; otherwise the group is shown and filled
            // the same way as the outbound leg.
            item.arrive?.let { flight ->
                binding.returnGroup.isVisible = true

                binding.returnFromTime.text = flight.departTime
                binding.returnFromCode.text = flight.departIata

                binding.returnToTime.text = flight.arriveTime
                binding.returnToCode.text = flight.arriveIata

                binding.returnFlightTime.text = flight.flightTime
                // Chooses between the no-transfer string and the plural count exactly as the
                // outbound leg does.
                binding.returnTransferCount.text =
                    if (flight.transferInfo.isEmpty()) context.getString(R.string.ta_no_transfer)
                    else context.resources.getQuantityString(
                        R.plurals.ta_transfer_count,
                        flight.transferInfo.size,
                        flight.transferInfo.size
                    )

                // Cleared for the same recycling reason as the outbound container.
                binding.returnTransfersCities.removeAllViews()
                // Return rows always use the single-view spanned layout; the RTL English-city
                // split applies only to the outbound leg.
                flight.transferInfo.forEach { info ->
                    val tv = TextView(context)
                    tv.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    TextViewCompat.setTextAppearance(tv, R.style.TravelApp_BodyMedium)
                    tv.setTextColor(context.getColorFromAttr(R.attr.ta_onSurfaceSecondary))
                    tv.text = SpannableStringBuilder()
                        .append(context.getString(R.string.ta_transfer_duration, info.time, info.cityName))
                        .append(" ")
                        .color(tagColor) {
                            append(info.tag)
                        }

                    binding.returnTransfersCities.addView(tv)
                }
            } ?: run {
                binding.returnGroup.isGone = true
            }

            // The listener is replaced on every full bind. It reads item and the price view's text
            // when the click happens, so a later partial price update changes the price the
            // callback reports.
            binding.root.setOnClickListener {
                onClickCallback(item.id, false, binding.price.text.toString(), item.depart.price)
            }
        } else {
            // Partial update: only the parts named in the payload bundle are refreshed
            val bundle = payloads.firstOrNull() as Bundle
            // The price is re-derived from the current item with the same per-person choice as the
            // full bind, which keeps the text read by the click listener in step.
            if (bundle.containsKey("price_per_person")) {
                binding.price.text =
                    if (item.depart.showPricePerPerson) item.depart.pricePerPerson else item.depart.price
            }
            // The badge is rebuilt with the same colour, shape and visibility rules as the full
            // bind, including hiding it when the item no longer has one.
            if (bundle.containsKey("badge")) {
                if (item.badge != null) {
                    val color = if (context.isNightMode()) item.badge!!.darkColor else item.badge!!.lightColor
                    binding.badge.background = getRoundRectDrawable(
                        topStart = CornerRadiiPresetH.cornerRadius,
                        topEnd = CornerRadiiPresetH.cornerRadius,
                        bottomEnd = CornerRadiiPresetH.cornerRadius,
                        bottomStart = CornerRadiiPresetH.cornerRadius,
                        color = Color.parseColor(color),
                    )

                    binding.badge.text = item.badge!!.name
                    binding.badge.isVisible = true
                } else {
                    binding.badge.isGone = true
                }
            }
        }
    }
}
