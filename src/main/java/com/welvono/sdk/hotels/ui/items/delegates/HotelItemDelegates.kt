/*
 * Builds a list adapter delegate that renders saved hotel searches as cards showing a name, a date
 * range with a night count, and a guest summary. The favorite click listener and corner radius are
 * set once per view holder. Each bind fills the texts, applies enabled or disabled colors, and
 * resets the dates text to multi-line. Once the text is laid out, it checks whether the dates wrap
 * and, if so, rewrites them in a shorter single-line form.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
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
 * onFavoriteCallback fires from the favorite button for every card. onClickCallback fires only
 * when the card is tapped while its item is enabled.
 */
internal fun hotelItemDelegate(
    onClickCallback: (HotelSearchRequirements) -> Unit,
    onFavoriteCallback: (HotelSearchRequirements) -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegate<FavoriteHotelItem, Item>(
        FavoriteHotelItem.layoutId,
        { item, _, _ -> item is FavoriteHotelItem },
        block = {
            val binding = HotelCardBinding.bind(itemView)
            val disableColor = context.getColorFromAttr(R.attr.ta_onSurfaceDisable)
            val primaryColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
            val secondaryColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
            val datesMaxLines = binding.datesText.maxLines

            binding.apply {
                this.favoriteButton.setOnClickListener {
                    // This reads item at click time, so the requirements reported belong to the
                    // currently bound item.
                    onFavoriteCallback(item.requirements)
                }

                this.cardView.radius =
                    CornerRadii.Sharp2Default12Round24.cornerRadius.getDp()
            }

            bind {
                val dateRangeFormatted = formatHotelDateRange(item.requirements.periodDates)
                // Night count example: a check-in on the 10th and a check-out on the 13th give 3,
                // which selects the plural form and also fills its number.
                val nightsCount = countNights(
                    item.requirements.periodDates.checkIn,
                    item.requirements.periodDates.checkOut
                )
                val nightsCountText = context
                    .resources
                    .getQuantityString(R.plurals.ta_nights_count, nightsCount, nightsCount)
                val guestsText = context
                    .resources
                    .getQuantityString(
                        R.plurals.ta_adults_count,
                        item.requirements.guestsInfo.adultsCount, item.requirements.guestsInfo.adultsCount
                    )
                    .let {
                        // The children phrase is merged through ta_guests_string only when there
                        // is at least one child. Otherwise the adults phrase is used alone.
                        if (item.requirements.guestsInfo.childrenCount > 0) {
                            val childrenText = context
                                .resources
                                .getQuantityString(
                                    R.plurals.ta_children_count,
                                    item.requirements.guestsInfo.childrenCount, item.requirements.guestsInfo.childrenCount
                                )
                            context.getString(R.string.ta_guests_string, it, childrenText)
                        } else {
                            it
                        }
                    }
                // Only the part before the first comma is shown
                val hotelName = item.requirements.cityOrHotel?.let {
                    // Example: "Paris, France" becomes "Paris". A value without a comma is kept
                    // whole, and a null cityOrHotel leaves the name null.
                    if (it.contains(',')) {
                        it.substring(0, it.indexOf(','))
                    } else {
                        item.requirements.cityOrHotel
                    }
                }

                binding.nameText.text = hotelName

                // A recycled view may have been switched to single line by an earlier bind, so
                // multi-line mode and the saved maxLines are restored before the full text is set.
                binding.datesText.setSingleLine(false)
                binding.datesText.maxLines = datesMaxLines
                binding.datesText.text =
                    context.getString(R.string.ta_dates_string, dateRangeFormatted, nightsCountText)
                binding.guestsText.text = guestsText

                binding.datesImage.setImageResource(IconSet.Calendar2.iconResId)
                // mutate gives each image its own drawable state, so the tints below do not carry
                // over to other views loaded from the same icon resource.
                binding.datesImage.drawable.mutate()
                binding.passengersImage.setImageResource(IconSet.Passenger.iconResId)
                binding.passengersImage.drawable.mutate()
                // Enabled cards use the primary color for text and the secondary color for icons.
                // Disabled cards use the disable color for all of them.
                if (item.isEnabled) {
                    binding.root.setOnClickListener {
                        onClickCallback(item.requirements)
                    }
                    binding.nameText.setTextColor(primaryColor)

                    binding.datesText.setTextColor(primaryColor)
                    DrawableCompat.setTint(
                        binding.datesImage.drawable,
                        secondaryColor
                    )

                    binding.guestsText.setTextColor(primaryColor)
                    DrawableCompat.setTint(
                        binding.passengersImage.drawable,
                        secondaryColor
                    )
                } else {
                    // A no-op listener replaces any click listener left by an earlier bind of an
                    // enabled item, so a disabled card never reports a click.
                    binding.root.setOnClickListener {
                        // do nothing
                    }
                    binding.nameText.setTextColor(disableColor)
                    binding.datesText.setTextColor(disableColor)
                    DrawableCompat.setTint(
                        binding.datesImage.drawable,
                        disableColor
                    )

                    binding.guestsText.setTextColor(disableColor)
                    DrawableCompat.setTint(
                        binding.passengersImage.drawable,
                        disableColor
                    )
                }

                val datesTextView = binding.datesText

                // Shorten the dates to one line once the text has been laid out
                if (ViewCompat.isLaidOut(datesTextView) && !datesTextView.isLayoutRequested) {
                    // A wrapped date line is replaced by the shorter range format, with dots
                    // removed, and forced onto one line.
                    if (datesTextView.lineCount > 1) {
                        val datesFormatted = formatHotelDateRange(item.requirements.periodDates, false)
                            .replace(".", "")
                        datesTextView.maxLines = 1
                        datesTextView.setSingleLine()
                        datesTextView.text = context.getString(
                            R.string.ta_dates_string,
                            datesFormatted,
                            nightsCountText
                        )
                    }
                } else {
                    // The text has not been measured yet, so the same check runs after the next
                    // layout pass instead.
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
                                // The listener removes itself first, so it acts only once per bind
                                // and does not react to the layout change its own text update
                                // causes.
                                v.removeOnLayoutChangeListener(this)
                                val textView = v as TextView
                                if (textView.lineCount > 1) {
                                    val datesFormatted = formatHotelDateRange(item.requirements.periodDates, false)
                                        .replace(".", "")
                                    textView.maxLines = 1
                                    textView.setSingleLine()
                                    textView.text = context.getString(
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
        layoutInflater = { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) },
    )
}

/**
 * Returns 0 when either date is missing. Otherwise it returns the whole days between the two
 * dates.
 */
private fun countNights(checkInDate: LocalDate?, checkOutDate: LocalDate?): Int {
    if (checkInDate == null || checkOutDate == null) {
        return 0
    }
    // Both dates are converted to midnight because Duration.between needs time-based values, and
    // LocalDate alone cannot supply seconds.
    val duration = Duration.between(checkInDate.atStartOfDay(), checkOutDate.atStartOfDay())
    return duration.toDays().toInt()
}
