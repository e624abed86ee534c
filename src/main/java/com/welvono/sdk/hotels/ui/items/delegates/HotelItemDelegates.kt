package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.t0_2
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.FavoriteHotelItem
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.formatHotelDateRange
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import app.ui.binding.HotelCardBinding
import java.time.Duration
import java.time.LocalDate

/**
 * Builds the list delegate for FavoriteHotelItem cards. A card click reports the item's
 * requirements only when the item is enabled, while the favorite button reports them in both
 * states.
 */
fun hotelItemDelegate(
    onClickCallback: (HotelSearchRequirements) -> Unit,
    onFavoriteCallback: (HotelSearchRequirements) -> Unit,
): b7.c_2<List<Item>> {
    return c7.c_2<FavoriteHotelItem, Item>(
        FavoriteHotelItem.layoutId,
        { item, _, _ -> item is FavoriteHotelItem },
        {
            val binding = HotelCardBinding.bind(itemView)
            // These colors are resolved once here, outside the per-item block, and reused for
            // every item shown in this view.
            val disableColor = b().getColorFromAttr(R.attr.ta_onSurfaceDisable)
            val primaryColor = b().getColorFromAttr(R.attr.ta_onSurfacePrimary)
            val secondaryColor = b().getColorFromAttr(R.attr.ta_onSurfaceSecondary)

            binding.apply {
                this.favoriteButton.setOnClickListener {
                    // The requirements are read when the click happens, not when the listener is
                    // set, so the callback gets whatever item the view shows at that moment.
                    onFavoriteCallback(d().requirements)
                }

                this.cardView.radius =
                    CornerRadii.Card.cornerRadius.getDp()
            }

            a {
                val dateRangeFormatted = formatHotelDateRange(d().requirements.periodDates)
                // Missing check-in or check-out dates give 0 nights rather than failing.
                val nightsCount = countNights(
                    d().requirements.periodDates.checkIn,
                    d().requirements.periodDates.checkOut
                )
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                val nightsCountText = b()
                    .resources
                    .getQuantityString(R.plurals.ta_nights_count, nightsCount, nightsCount)
                val guestsText = b()
                    .resources
                    .getQuantityString(
                        R.plurals.ta_adults_count,
                        d().requirements.guestsInfo.adultsCount, d().requirements.guestsInfo.adultsCount
                    )
                    .let {
                        // Children are appended only when there is at least one, so a party of
                        // adults shows the adults text alone.
                        if (d().requirements.guestsInfo.childrenCount > 0) {
                            val childrenText = b()
                                .resources
                                .getQuantityString(
                                    R.plurals.ta_children_count,
                                    d().requirements.guestsInfo.childrenCount, d().requirements.guestsInfo.childrenCount
                                )
                            b().getString(R.string.ta_guests_string, it, childrenText)
                        } else {
                            it
                        }
                    }
                // Only the part before the first comma is shown
                val hotelName = d().requirements.cityOrHotel?.let {
                    // For "Paris, France" this gives "Paris". A name without a comma is shown
                    // whole, and a null name leaves the text empty.
                    if (it.contains(',')) {
                        it.substring(0, it.indexOf(','))
                    } else {
                        d().requirements.cityOrHotel
                    }
                }

                binding.nameText.text = hotelName

                binding.dates.text =
                    b().getString(R.string.ta_dates_string, dateRangeFormatted, nightsCountText)
                binding.guestsText.text = guestsText

                binding.datesImage.setImageResource(IconSet.Calendar2.iconResId)
                binding.passengersImage.setImageResource(IconSet.Passenger.iconResId)
                // Both branches set the click listener and every color, so nothing from an earlier
                // enabled or disabled state stays on the view.
                if (d().isEnabled) {
                    binding.root.setOnClickListener {
                        onClickCallback(d().requirements)
                    }
                    binding.nameText.setTextColor(primaryColor)

                    binding.dates.setTextColor(primaryColor)
                    androidx.core.graphics.drawable.a_2.n(
                        binding.datesImage.drawable,
                        secondaryColor
                    )

                    binding.guestsText.setTextColor(primaryColor)
                    androidx.core.graphics.drawable.a_2.n(
                        binding.passengersImage.drawable,
                        secondaryColor
                    )
                } else {
                    // This replaces the enabled listener, so a disabled card still takes the click
                    // but does nothing.
                    binding.root.setOnClickListener {
                        // do nothing
                    }
                    binding.nameText.setTextColor(disableColor)
                    binding.dates.setTextColor(disableColor)
                    androidx.core.graphics.drawable.a_2.n(
                        binding.datesImage.drawable,
                        disableColor
                    )

                    binding.guestsText.setTextColor(disableColor)
                    androidx.core.graphics.drawable.a_2.n(
                        binding.passengersImage.drawable,
                        disableColor
                    )
                }

                val datesTextView = binding.dates

                // Shorten the dates to one line once the text has been laid out
                if (t0_2.V(datesTextView) && !datesTextView.isLayoutRequested) {
                    // If the full range wraps, switch to the shorter format without dots and force
                    // a single line.
                    if (datesTextView.lineCount > 1) {
                        val datesFormatted = formatHotelDateRange(d().requirements.periodDates, false)
                            .replace(".", "")
                        datesTextView.maxLines = 1
                        datesTextView.setSingleLine()
                        datesTextView.text = b().getString(
                            R.string.ta_dates_string,
                            datesFormatted,
                            nightsCountText
                        )
                    }
                } else {
                    // Before layout the line count is not known yet, so the check waits for the
                    // first layout change.
                    datesTextView.addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself first, so it runs once and the text
                                // change below does not trigger it again.
                                v.removeOnLayoutChangeListener(this)
                                // The cast holds because this listener is only added to the dates
                                // TextView.
                                val textView = v as TextView
                                if (textView.lineCount > 1) {
                                    val datesFormatted = formatHotelDateRange(d().requirements.periodDates, false)
                                        .replace(".", "")
                                    textView.maxLines = 1
                                    textView.setSingleLine()
                                    textView.text = b().getString(
                                        R.string.ta_dates_string,
                                        datesFormatted,
                                        nightsCountText
                                    )
                                }
                            }
                        }
                    )
                }
            }
        },
        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

private fun countNights(checkInDate: LocalDate?, checkOutDate: LocalDate?): Int {
    if (checkInDate == null || checkOutDate == null) {
        return 0
    }
    // Both dates start at midnight, so the duration is whole days. For example, check-in on the
    // 1st and check-out on the 4th gives 3 nights.
    val duration = Duration.between(checkInDate.atStartOfDay(), checkOutDate.atStartOfDay())
    val days = duration.toDays().toInt()
    return days
}
