/*
 * Builds a list adapter delegate that shows TicketItem entries as FavoriteFlightItemBinding cards.
 * createDelegate joins four parts: a type check, a LayoutInflater taken from the parent, the
 * binding inflater, and ItemBinder. ItemBinder runs once for each view holder. It resolves theme
 * colours, sets the favourite button listener and the card radius, and registers TicketsBinder,
 * which runs on every bind. TicketsBinder fills the route, date and passenger texts and picks
 * colours and click handling from isFavorite. It then shrinks the date text to one line if it
 * wraps, either at once when the view is laid out or later through a one-shot layout listener.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.welvono.sdk.databinding.FavoriteFlightItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.text
import com.welvono.sdk.internal.ui.utils.isEnglish
import tickets.TicketItem

internal object PriceChartDelegates {

    @JvmStatic
    fun createDelegate(
        onClickCallback: (TicketsInfo) -> Unit, onFavoriteCallback: (TicketsInfo) -> Unit
    ): AdapterDelegate<List<Item>> = adapterDelegateViewBinding(
        BindingInflater, ItemTypePredicate(), block = ItemBinder(
            onClickCallback, onFavoriteCallback
        ), layoutInflater = InflaterFactory
    )

    class ItemTypePredicate : (Any?, List<Any>, Int) -> Boolean {
        // Only the item's type is checked, and the list and position are ignored, so this delegate
        // claims every TicketItem in the list.
        override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
            return item is TicketItem
        }
    }

    object InflaterFactory : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
    }

    object BindingInflater : (LayoutInflater, ViewGroup) -> FavoriteFlightItemBinding {
        override fun invoke(
            layoutInflater: LayoutInflater, parent: ViewGroup
        ): FavoriteFlightItemBinding {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            return FavoriteFlightItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    class ItemBinder(
        private val onClickCallback: (TicketsInfo) -> Unit,
        private val onFavoriteCallback: (TicketsInfo) -> Unit
    ) : (AdapterDelegateViewBindingViewHolder<TicketItem, FavoriteFlightItemBinding>) -> Unit {

        /**
         * Work here happens once per view holder, so the three colours resolved below are reused
         * on every later bind of that holder.
         */
        override fun invoke(builder: AdapterDelegateViewBindingViewHolder<TicketItem, FavoriteFlightItemBinding>) {
            val colorDisabled =
                builder.context.getColorFromAttr(R.attr.ta_onSurfaceDisable)
            val colorPrimary =
                builder.context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
            val colorSecondary =
                builder.context.getColorFromAttr(
                    R.attr.ta_onSurfaceSecondary
                )

            builder.binding.favoriteButton.setOnClickListener {
                // builder.item is read when the click happens, so the callback gets the item bound
                // at that moment, not the one from when the holder was created.
                onFavoriteCallback(builder.item.ticketsInfo)
            }

            builder.binding.card.radius = CornerRadii.Sharp2Default12Round24.cornerRadius.getDp()

            // bind registers a function that runs on each bind and receives the payload list.
            builder.bind(
                TicketsBinder(
                    builder, colorPrimary, colorSecondary, colorDisabled,
                    onClickCallback
                )
            )
        }

        class TicketsBinder(
            private val builder: AdapterDelegateViewBindingViewHolder<TicketItem, FavoriteFlightItemBinding>,
            private val colorPrimary: Int,
            private val colorSecondary: Int,
            private val colorDisabled: Int,
            private val onClickCallback: (TicketsInfo) -> Unit
        ) : (List<Any>) -> Unit {

            override fun invoke(items: List<Any>) {
                bindTickets(items)
            }

            private fun noOpClick(view: View) {
            }

            /**
             * The payload list is not used, so every bind rebuilds all fields in full.
             */
            private fun bindTickets(items: List<Any>) {
                with(builder.binding) {
                    val ticketInfo = builder.item.ticketsInfo
                    val dates = DateUtils.formatDateRange(ticketInfo.dates)

                    val to = ticketInfo.to
                    val from = ticketInfo.from

                    // The destination label falls back from city name to name to an empty string,
                    // and it is used only for the language check.
                    val toName = to?.cityName ?: to?.name ?: ""

                    // In right-to-left layouts an English destination name goes first
                    val text = if (DeviceInfoUtils.isRightToLeft(builder.context)
                        && toName.isEnglish()
                    ) {
                        builder.context.getString(
                            R.string.ta_appbar_title,
                            to?.cityName ?: to?.name,
                            from?.cityName ?: from?.name
                        )
                    } else {
                        builder.context.getString(
                            R.string.ta_appbar_title,
                            from?.cityName ?: from?.name,
                            to?.cityName ?: to?.name
                        )
                    }
                    val passengersInfo = ticketInfo.passengersInfo

                    direction.text = text

                    // Multi-line mode is restored first, because an earlier bind of this recycled
                    // view may have forced a single line, and the wrap check below needs a fresh
                    // measurement.
                    this.dates.setSingleLine(false)
                    this.dates.text = dates

                    // totalCount both picks the plural form and fills the number, so 2 passengers
                    // gives the plural string with 2. That phrase is then joined with the flight
                    // type label.
                    passengers.text = builder.context.getString(
                        R.string.ta_passengers_and_type, builder.context.resources.getQuantityString(
                            R.plurals.ta_passengers_count,
                            passengersInfo.totalCount, passengersInfo.totalCount
                        ), builder.context.getString(passengersInfo.flightType.text)
                    )

                    datesImage.setImageResource(IconSet.Calendar2.iconResId)
                    // Each drawable is mutated so that the tint set below does not spread to other
                    // views sharing the same icon's drawable state.
                    datesImage.drawable.mutate()
                    passengersImage.setImageResource(IconSet.Passenger.iconResId)
                    passengersImage.drawable.mutate()

                    // The listener and colours are set in both branches, so a recycled view never
                    // keeps the previous item's callback or tint.
                    if (builder.item.isFavorite) {
                        root.setOnClickListener {
                            onClickCallback(builder.item.ticketsInfo)
                        }
                        direction.setTextColor(colorPrimary)
                        this.dates.setTextColor(colorPrimary)
                        DrawableCompat.setTint(datesImage.drawable, colorSecondary)
                        passengers.setTextColor(colorPrimary)
                        DrawableCompat.setTint(passengersImage.drawable, colorSecondary)
                    } else {
                        // A listener that does nothing still leaves the root clickable, but a tap
                        // on a non-favourite card has no effect.
                        root.setOnClickListener {
                            noOpClick(it)
                        }
                        direction.setTextColor(colorDisabled)
                        this.dates.setTextColor(colorDisabled)
                        DrawableCompat.setTint(datesImage.drawable, colorDisabled)
                        passengers.setTextColor(colorDisabled)
                        DrawableCompat.setTint(passengersImage.drawable, colorDisabled)
                    }

                    // A date range that wraps is replaced by a compact single-line form
                    if (ViewCompat.isLaidOut(this.dates) && !this.dates.isLayoutRequested) {
                        if (this.dates.lineCount > 1) {
                            // The compact form comes from formatDateRange with false, with every
                            // '.' stripped out.
                            val singleLineDates = DateUtils.formatDateRange(
                                builder.item.ticketsInfo.dates, false
                            )
                                ?.replace(".", "")
                            this.dates.maxLines = 1
                            this.dates.setSingleLine()
                            this.dates.text = singleLineDates
                        }
                    } else {
                        // A new listener is added each time this branch runs, and each one removes
                        // itself on its first callback.
                        this.dates.addOnLayoutChangeListener(SingleLineLayoutListener(this@TicketsBinder.builder))
                    }
                }
            }

            class SingleLineLayoutListener(
                private val builder: AdapterDelegateViewBindingViewHolder<TicketItem, FavoriteFlightItemBinding>
            ) : View.OnLayoutChangeListener {

                override fun onLayoutChange(
                    view: View,
                    l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    ol: Int,
                    ot: Int,
                    or: Int,
                    ob: Int
                ) {
                    // Removing the listener first makes it run only once, even though setting the
                    // text below can trigger another layout.
                    view.removeOnLayoutChangeListener(this)

                    // The cast holds because this listener is only ever attached to the dates
                    // TextView.
                    if ((view as TextView).lineCount > 1) {
                        // builder.item is read when the layout happens, so the dates come from
                        // whatever item is bound at that point.
                        val singleLineDates = DateUtils.formatDateRange(
                            builder.item.ticketsInfo.dates, false
                        )
                            ?.replace(".", "")
                        view.maxLines = 1
                        view.setSingleLine()
                        view.text = singleLineDates
                    }
                }
            }
        }
    }
}
