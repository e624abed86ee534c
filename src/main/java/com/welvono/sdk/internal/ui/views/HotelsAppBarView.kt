/*
 * Custom header for a hotel results screen: it inflates its layout into itself and exposes setters
 * for the favorite, map and filters buttons, a progress bar, and a title and subtitle built from
 * search requirements. The map and filters controls each exist as an enabled view and a disabled
 * view. The enable setters show one, hide the other and tint the icon of the one shown. The
 * subtitle is kept to one line by swapping to an alternative date format, either at once when it
 * is already laid out or after its next layout pass.
 */
package com.welvono.sdk.internal.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.setButtonIcon
import app.ui.binding.ResultsHeaderBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import java.time.Duration
import java.time.LocalDate

internal class HotelsAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // In the layout editor the binding is created eagerly, otherwise lazily on first access
    private val binding: ResultsHeaderBinding by viewBinding(ResultsHeaderBinding::bind)

    init {
        // Inflation must run before any binding access below, because the binding binds to the
        // children this call adds.
        View.inflate(context, R.layout.ta_view_hotels_appbar, this)
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface1))
        // Enabled and disabled variants get the same icon, so switching between them keeps the
        // same glyph.
        binding.onMapButton.setButtonIcon(context, IconSet.ViewMap.iconRes, false)
        binding.onMapButtonDisabled.setButtonIcon(context, IconSet.ViewMap.iconRes, false)
        binding.filtersButton.setButtonIcon(context, IconSet.Tune.iconRes, false)
        binding.filtersButtonDisabled.setButtonIcon(context, IconSet.Tune.iconRes, false)
    }

    var favoritesIsVisible: Boolean
        get() = binding.favoriteButton.visibility == VISIBLE
        set(value) {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so neighbouring
            // views do not shift.
            binding.favoriteButton.visibility = if (value) VISIBLE else INVISIBLE
            binding.favoriteButton.isClickable = value
        }

    fun setMapButton(
        @StringRes textRes: Int,
        @DrawableRes icon: Int
    ) {
        binding.onMapButton.setText(textRes)
        // Only the enabled map button gets the new icon; the disabled variant keeps the map icon
        // set in init.
        binding.onMapButton.setButtonIcon(context, icon, false)
    }

    fun setBackButton(onBackButtonClick: () -> Unit) {
        binding.backButton.setOnClickListener { onBackButtonClick() }
    }

    fun setFavoriteState(favorite: Boolean) {
        if (favorite) {
            binding.favoriteButton.setImageDrawable(
                ContextCompat.getDrawable(context, IconSet.BookmarkOn.iconRes)
            )
        } else {
            binding.favoriteButton.setImageDrawable(
                ContextCompat.getDrawable(context, IconSet.Bookmark.iconRes)
            )
        }
    }

    fun setFiltersApplied(applied: Boolean) {
        // The applied state is shown only on the enabled filters button; the disabled variant
        // keeps the plain tune icon.
        binding.filtersButton.setButtonIcon(
            context,
            if (applied) IconSet.TuneChecked.iconRes else IconSet.Tune.iconRes,
            false
        )
    }

    fun setFiltersEnabled(enabled: Boolean) {
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand icon
        // and index 0 is the left-hand icon when the resource flags right-to-left.
        val drawableIndex = if (resources.getBoolean(R.bool.is_right_to_left)) 0 else 2
        if (enabled) {
            binding.filtersButton.visibility = VISIBLE
            binding.filtersButtonDisabled.visibility = GONE
            // SRC_IN replaces the icon's colours with the theme colour while keeping its alpha
            // shape.
            binding.filtersButton.compoundDrawables[drawableIndex].setColorFilter(
                PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primary),
                    PorterDuff.Mode.SRC_IN
                )
            )
        } else {
            binding.filtersButton.visibility = GONE
            binding.filtersButtonDisabled.visibility = VISIBLE
            binding.filtersButtonDisabled.compoundDrawables[drawableIndex].setColorFilter(
                PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primaryDisable),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    fun setOnMapEnabled(enabled: Boolean) {
        // Same index choice as in setFiltersEnabled.
        val drawableIndex = if (resources.getBoolean(R.bool.is_right_to_left)) 0 else 2
        if (enabled) {
            binding.onMapButton.visibility = VISIBLE
            binding.onMapButtonDisabled.visibility = GONE
            binding.onMapButton.compoundDrawables[drawableIndex].setColorFilter(
                PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primary),
                    PorterDuff.Mode.SRC_IN
                )
            )
        } else {
            binding.onMapButton.visibility = GONE
            binding.onMapButtonDisabled.visibility = VISIBLE
            binding.onMapButtonDisabled.compoundDrawables[drawableIndex].setColorFilter(
                PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primaryDisable),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTitles(hotelSearchRequirements: HotelSearchRequirements) {
        val hotelDateRangeFormatted =
            DateUtils.formatHotelDateRange(hotelSearchRequirements.periodDates)

        // Night count from countNights; it is 0 when either date is null.
        val daysBetween = countNights(
            hotelSearchRequirements.periodDates.checkIn,
            hotelSearchRequirements.periodDates.checkOut
        )

        val nightsString =
            context.resources.getQuantityString(R.plurals.ta_nights_count, daysBetween, daysBetween)

        // Keeps only the text before the first comma, so "Paris, France" becomes "Paris"; text
        // without a comma, or null, is used unchanged.
        val title = if (hotelSearchRequirements.cityOrHotel?.contains(',') == true)
            hotelSearchRequirements.cityOrHotel?.substring(
                0,
                hotelSearchRequirements.cityOrHotel!!.indexOf(',')
            )
        else
            hotelSearchRequirements.cityOrHotel

        binding.title.text = title
        binding.subtitle.text = "$hotelDateRangeFormatted $nightsString"

        with(binding.subtitle) {
            // lineCount reflects the new text only once a layout is valid, so without one the
            // check is deferred to the listener below.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                if (lineCount > 1) {
                    // Alternative format from passing false to formatHotelDateRange, with every
                    // '.' removed.
                    val hotelDateRangeFormattedRightV =
                        DateUtils.formatHotelDateRange(hotelSearchRequirements.periodDates, false)
                            .replace(".", "")

                    // maxLines 1 caps the subtitle even if the alternative text still wraps.
                    maxLines = 1
                    text = "$hotelDateRangeFormattedRightV $nightsString"
                }
            } else {
                addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                        // The listener removes itself first so it runs once; otherwise every later
                        // layout change would re-run the check.
                        v.removeOnLayoutChangeListener(this)
                        // v is the subtitle that this listener was added to.
                        with(v as TextView) {
                            if (lineCount > 1) {
                                val hotelDateRangeFormattedRight =
                                    DateUtils.formatHotelDateRange(
                                        hotelSearchRequirements.periodDates,
                                        false
                                    ).replace(".", "")

                                maxLines = 1
                                text = "$hotelDateRangeFormattedRight $nightsString"
                            }
                        }
                    }
                })
            }
        }

    }

    fun setClickListeners(
        onFiltersButtonClick: () -> Unit,
        onChartsButtonClick: () -> Unit,
        onFavoriteButtonClick: () -> Unit
    ) {
        binding.filtersButton.setOnClickListener { onFiltersButtonClick() }
        // The map button reports through onChartsButtonClick; the disabled variants get no
        // listeners, so they send no callbacks.
        binding.onMapButton.setOnClickListener { onChartsButtonClick() }
        binding.favoriteButton.setOnClickListener { onFavoriteButtonClick() }
    }

    /**
     * Counts whole days between the two dates at midnight, for example the 10th to the 13th gives
     * 3. A null date gives 0, and a check-out before check-in gives a negative count.
     */
    private fun countNights(checkInDate: LocalDate?, checkOutDate: LocalDate?): Int {
        return if (checkInDate != null && checkOutDate != null) {
            Duration.between(
                checkInDate.atStartOfDay(),
                checkOutDate.atStartOfDay()
            ).toDays().toInt()
        } else 0
    }

    /**
     * Shows the progress indicator while loading and removes it from the layout otherwise.
     */
    fun setLoading(loading: Boolean) = with(binding.progressIndicator) {
        visibility = if (loading) VISIBLE else GONE
    }
}
