/*
 * A ConstraintLayout top bar for a flight results screen. It inflates its layout, fills in its
 * background, and places the charts and filters icons on the end side of their buttons. The host
 * then calls the setters to update it: the title and subtitle come from a TicketsInfo, and the
 * other setters handle the favorite state, the filter state and the click callbacks. The subtitle
 * may be re-rendered on one line with shorter dates once its layout is known.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding.TopBarBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.EagerViewBindingProperty
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.utils.DateUtils
import com.welvono.sdk.internal.ui.utils.DeviceInfoUtils
import com.welvono.sdk.internal.ui.utils.IconSet
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.utils.DateTimeFormats
import androidx.appcompat.content.res.AppCompatResources

/**
 * Everything is ready after the init block runs, so the public setters can be called in any order
 * afterwards.
 */
internal class FlightsAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    // Binds eagerly in the layout editor and lazily at runtime.
    private val binding: TopBarBinding by viewBinding(TopBarBinding::bind)

    /**
     * The getter reports whether the button is VISIBLE. The setter hides the button with INVISIBLE
     * rather than GONE, so its space in the constraints stays, and it also turns off clicks while
     * hidden.
     */
    var favoritesIsVisible: Boolean
        get() = binding.favoriteBtn.isVisible
        set(value) {
            binding.favoriteBtn.isInvisible = !value
            binding.favoriteBtn.isClickable = value
        }

    init {
        // This inflation must come before the first use of binding, because the delegate binds to
        // children that only exist once inflated.
        inflate(context, R.layout.ta_view_flights_appbar, this)

        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface1))

        // Both filters buttons, enabled and disabled, start with the Tune icon; setFilterApplied
        // later changes only the enabled one.
        val chartsIcon = AppCompatResources.getDrawable(context, IconSet.Chart.iconResId)
        val filtersIcon = AppCompatResources.getDrawable(context, IconSet.Tune.iconResId)
        val filtersDisabledIcon = AppCompatResources.getDrawable(
            context,
            IconSet.Tune.iconResId,
        )
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left, top, right, bottom slots.
        // Putting the icon on the left in RTL and on the right otherwise keeps it on the end side
        // of the text in both directions.
        if (DeviceInfoUtils.isRightToLeft(context)) {
            binding.chartsBtn.setCompoundDrawablesWithIntrinsicBounds(
                chartsIcon,
                null,
                null,
                null,
            )
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(
                filtersIcon,
                null,
                null,
                null,
            )
            binding.filtersBtnDisabled.setCompoundDrawablesWithIntrinsicBounds(
                filtersDisabledIcon,
                null,
                null,
                null,
            )
        } else {
            binding.chartsBtn.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                chartsIcon,
                null,
            )
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                filtersIcon,
                null,
            )
            binding.filtersBtnDisabled.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                filtersDisabledIcon,
                null,
            )
        }
    }

    /**
     * Setting this again replaces the previous listener instead of adding a second one.
     */
    fun setBackButton(
        onBackButtonClick: () -> Unit,
    ) {
        binding.backBtn.setOnClickListener { onBackButtonClick() }
    }

    /**
     * Only the image changes here; visibility is controlled separately through favoritesIsVisible.
     */
    fun setFavoriteState(
        favorite: Boolean,
    ) {
        if (favorite) {
            binding.favoriteBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    IconSet.BookmarkOn.iconResId,
                ),
            )
        } else {
            binding.favoriteBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    IconSet.Bookmark.iconResId,
                ),
            )
        }
    }

    fun setFilterApplied(
        applied: Boolean,
    ) {
        val filterIcon = if (applied) {
            AppCompatResources.getDrawable(context, IconSet.TuneChecked.iconResId)
        } else {
            AppCompatResources.getDrawable(context, IconSet.Tune.iconResId)
        }

        // This uses the same side choice as init, so a swapped icon stays on the end side.
        if (DeviceInfoUtils.isRightToLeft(context)) {
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(
                filterIcon,
                null,
                null,
                null,
            )
        } else {
            binding.filtersBtn.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                filterIcon,
                null,
            )
        }
    }

    fun setFiltersEnabled(
        enabled: Boolean,
    ) {
        // Exactly one of the two buttons is shown at a time, and the hidden one is GONE.
        binding.filtersBtn.isVisible = enabled
        binding.filtersBtnDisabled.isVisible = !enabled
    }

    fun setTitles(
        ticketsInfo: TicketsInfo,
    ) {
        with(binding) {
            val formattedDate = DateUtils.formatDates(ticketsInfo.dates)
            // The count is passed twice: once to pick the plural form and once as the format
            // argument. For example, 1 and 3 passengers can use different forms.
            val passengersCount = context.resources.getQuantityString(
                R.plurals.ta_passengers_count,
                ticketsInfo.passengersInfo.totalCount,
                ticketsInfo.passengersInfo.totalCount,
            )
            // In RTL, when the destination name passes isEnglish, the arguments are swapped so the
            // destination comes first. For example, with Paris to Rome that passes the check, the
            // title gets Rome then Paris. The check falls back from cityName to name to an empty
            // string, but the format arguments can still be null.
            val title = if (DeviceInfoUtils.isRightToLeft(context) &&
                (ticketsInfo.to?.cityName ?: ticketsInfo.to?.name ?: "").isEnglish()
            ) {
                context.getString(
                    R.string.ta_appbar_title,
                    ticketsInfo.to?.cityName ?: ticketsInfo.to?.name,
                    ticketsInfo.from?.cityName ?: ticketsInfo.from?.name,
                )
            } else {
                context.getString(
                    R.string.ta_appbar_title,
                    ticketsInfo.from?.cityName ?: ticketsInfo.from?.name,
                    ticketsInfo.to?.cityName ?: ticketsInfo.to?.name,
                )
            }
            // The this qualifier is needed because the local val title shadows the binding's title
            // view inside with(binding).
            this.title.text = title
            subTitle.text = context.getString(
                R.string.ta_appbar_subtitle,
                formattedDate,
                passengersCount,
            )

            // Falls back to a single line with shorter dates when the subtitle wraps.
            fun setupSubtitleWithOptimalFontSize(textView: TextView) {
                // lineCount only reflects the text after layout. When the subtitle wraps, it is
                // rebuilt from the same passengers text and the dates formatted with false, with
                // every dot removed.
                if (textView.lineCount > 1) {
                    val shortDates = DateUtils.formatDates(ticketsInfo.dates, false)
                        ?.replace(".", "")
                    textView.maxLines = 1
                    textView.text = context.getString(
                        R.string.ta_appbar_subtitle,
                        shortDates,
                        passengersCount,
                    )
                }
            }

            // If the subtitle has not been laid out or a layout is pending, the check waits for
            // the next layout pass. The listener removes itself before acting, so it runs once,
            // and the text it sets does not trigger it again.
            if (!ViewCompat.isLaidOut(subTitle) || subTitle.isLayoutRequested) {
                subTitle.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        setupSubtitleWithOptimalFontSize(v as TextView)
                    }
                })
            } else {
                // When the view is already laid out with no layout pending, the check runs right
                // away.
                setupSubtitleWithOptimalFontSize(subTitle)
            }
        }
    }

    /**
     * Each call replaces all three listeners. filtersBtnDisabled gets no listener here.
     */
    fun setClickListeners(
        onFiltersButtonClick: () -> Unit,
        onChartsButtonClick: () -> Unit,
        onFavoriteButtonClick: () -> Unit,
    ) {
        with(binding) {
            filtersBtn.setOnClickListener { onFiltersButtonClick() }
            chartsBtn.setOnClickListener { onChartsButtonClick() }
            favoriteBtn.setOnClickListener { onFavoriteButtonClick() }
        }
    }

    /**
     * With no return date, this returns the departure date in full form, or null. With a return
     * date, the departure uses dayOfMonthFormatter when both months match, so the month is written
     * only once. Otherwise both dates use fullDayMonthFormatter.
     */
    private fun formatDates(
        selectedDates: SelectedDates.FlightDates,
    ): String? {
        val departDate = selectedDates.departDate
        val returnDate = selectedDates.returnDate
        val startPart: String?
        val endPart: String
        when {
            returnDate == null -> return departDate?.format(
                DateTimeFormats.fullDayMonthFormatter,
            )

            departDate?.month == returnDate.month -> {
                startPart = departDate?.format(
                    DateTimeFormats.dayOfMonthFormatter,
                )
                endPart = returnDate.format(
                    DateTimeFormats.fullDayMonthFormatter,
                )
            }

            else -> {
                startPart = departDate?.format(
                    DateTimeFormats.fullDayMonthFormatter,
                )
                endPart = returnDate.format(
                    DateTimeFormats.fullDayMonthFormatter,
                )
            }
        }

        // The two parts are joined with a spaced em dash, with the start part first.
        return "$startPart — $endPart"
    }
}
