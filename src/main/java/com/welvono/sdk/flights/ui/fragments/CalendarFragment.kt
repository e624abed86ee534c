/*
 * Shows a bottom-sheet range calendar for picking flight dates, and sends every change to
 * CalendarViewModel as a wish. On first creation, it seeds that view model with the dates from the
 * navigation arguments. The view model's state sets the button's text and enabled flag and the
 * per-date price texts. Its ShowSelectedDates side effect logs analytics, sends the dates back to
 * the caller under REQUEST_KEY and closes the sheet. The view model is created through vmFactory,
 * so it can be read only after inject() has filled that field.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.CalendarBinding as TaFragmentCalendarBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.CalendarViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.utils.CalendarDateConverter
import dateformat.DateFormatter
import flightdates.isEmpty
import flightdates.isRoundTrip
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

internal class CalendarFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val binding by viewBinding(TaFragmentCalendarBinding::bind)
    /**
     * Built lazily with vmFactory, so the first read must come after injection.
     */
    override val viewModel by viewModels<CalendarViewModel> { vmFactory }
    private val navArgs by navArgs<CalendarFragmentArgs>()

    companion object {
        // The caller reads the result under this key: SELECTED_DATES_KEY carries the chosen
        // FlightDates, and FROM_DATE_KEY passes navArgs.fromDate back unchanged.
        const val REQUEST_KEY = "calendar_fragment_request_key"
        const val SELECTED_DATES_KEY = "selected_dates"
        const val FROM_DATE_KEY = "from_date"
    }

    // Dates from the state, or the ones passed in arguments while the state still holds none
    private fun getFlightDates(): SelectedDates.FlightDates {
        val dates = viewModel.state.value.selectedDates
        // An empty state is detected by equality with a default-constructed FlightDates, so a
        // state with no chosen dates always falls back to the argument dates.
        return if (dates == SelectedDates.FlightDates()) navArgs.selectedDates else dates
    }

    /**
     * Null when the converter yields no date for departDate, in which case setupCalendar scrolls
     * to today.
     */
    private fun getDepartCalendarDate(): CalendarDate? =
        CalendarDateConverter.toCalendarDate(getFlightDates().departDate)

    /**
     * Builds the preselected range: an empty list when nothing is set, [depart, depart] for a
     * one-way pick (a single-day range), otherwise [depart, return]. The !! relies on isEmpty and
     * isRoundTrip guaranteeing that the dates they report are non-null.
     */
    private fun getSelectedCalendarDates(): List<CalendarDate> = with(getFlightDates()) {
        when {
            isEmpty() -> listOf()
            !isRoundTrip() -> listOf(
                CalendarDateConverter.toCalendarDate(departDate)!!,
                CalendarDateConverter.toCalendarDate(departDate)!!,
            )

            else -> listOf(
                CalendarDateConverter.toCalendarDate(departDate)!!,
                CalendarDateConverter.toCalendarDate(returnDate)!!,
            )
        }
    }

    private fun setupCalendar() = with(binding) {
        // Today is both the initial position and the lower bound. The upper bound is 12 months
        // plus one day after today.
        val currentDate = CalendarDate.today

        calendar.apply {
            setUseRootLocale(true)
            // Range selection mode is used, with the preselected dates from
            // getSelectedCalendarDates. The week start follows the default locale's Calendar.
            setupCalendar(
                currentDate,
                currentDate,
                currentDate.plusMonths(12).plusDays(1),
                CalendarView.SelectionMode.RANGE,
                getSelectedCalendarDates(),
                Calendar.getInstance().firstDayOfWeek,
                false,
            )

            // Used as an expression without an else, so this when must cover every CornerType
            // value, or it stops compiling.
            val drawableId = when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> R.drawable.ta_custom_calendar_drawable_sharp
                CornerType.DEFAULT -> R.drawable.ta_custom_calendar_drawable_default
                CornerType.ROUND -> R.drawable.ta_custom_calendar_drawable_round
            }
            setDateCellBackgroundRes(drawableId)
            setDateCellTextColorRes(R.color.ta_calendar_date_text_selector)

            // Opens on the month of the depart date, or on today when there is none.
            moveToDate(getDepartCalendarDate() ?: currentDate)

            // While the state holds a depart date but no return date, the tapped date is forced in
            // as the range end against that stored depart. For example, with the depart stored and
            // a later day tapped, the calendar becomes [depart, tapped]. Whatever the calendar
            // then holds is sent, and the view model decides the resulting dates.
            setOnDateClickListener { date ->
                if (viewModel.state.value.selectedDates.departDate != null &&
                    viewModel.state.value.selectedDates.returnDate == null
                ) {

                    val selectedDates = listOf(
                        CalendarDateConverter.toCalendarDate(viewModel.state.value.selectedDates.departDate)!!,
                        date
                    )
                    calendar.updateSelectedDates(selectedDates)
                }

                // trySend does not suspend, so if the channel cannot take the wish, the wish is
                // dropped.
                viewModel.intentions.trySend(
                    CalendarViewModel.Wish.SelectDates(
                        navArgs.ticketsInfo,
                        calendar.getSelectedDates()
                    )
                )
            }
        }
    }

    private fun setupListeners() = with(binding) {
        setupCalendar()

        // Sends only ClearSelection. The sheet closes only in handleSideEffect, so this button's
        // outcome depends on how the view model answers the wish.
        selectButton.setOnClickListener { viewModel.intentions.trySend(CalendarViewModel.Wish.ClearSelection) }
    }

    override fun inject() {
        FlightsComponent.component.injectCalendarFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on restore, so a recreated fragment does not reset the view model, which was
        // kept, back to the argument dates.
        if (savedInstanceState == null) {
            // Only non-null dates are added, so a one-way pick sends one element.
            // getSelectedCalendarDates instead repeats the depart date.
            val dates = ArrayList<CalendarDate>()
            navArgs.selectedDates.let { selectedDates ->
                CalendarDateConverter.toCalendarDate(selectedDates.departDate)?.let { dates.add(it) }
                CalendarDateConverter.toCalendarDate(selectedDates.returnDate)?.let { dates.add(it) }
            }

            viewModel.intentions.trySend(
                CalendarViewModel.Wish.SelectDates(navArgs.ticketsInfo, dates)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ta_fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()

        // Logged on every view creation, including after a configuration change.
        analytics.trackEvent(AnalyticsEvent.OpenFlightsCalendar)
    }

    private fun observeViewModel() = viewModel.run {
        // Both flows are bound to viewLifecycleOwner, so collection stops with the view and
        // restarts with the next one.
        state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
        sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun updateDateButton(state: CalendarViewModel.State) = with(binding) {
        val date = DateFormatter.formatDates(requireContext(), state.selectedDates)

        // With no price, the button shows only the dates. If they wrap past one line, a short
        // format with its dots removed replaces them.
        if (state.price.isEmpty()) {
            selectButton.apply {
                minLines = 1
                text = date

                // lineCount is meaningful only after layout, so the check waits for the next
                // layout when one is still pending.
                if (!isLaidOut || isLayoutRequested) {
                    doOnLayout {
                        if (selectButton.lineCount > 1) {
                            val newDate =
                                DateFormatter.formatShortDates(requireContext(), state.selectedDates, false)
                            text = newDate.replace(".", "")
                        }
                    }
                } else if (lineCount > 1) {
                    val newDate =
                        DateFormatter.formatShortDates(requireContext(), state.selectedDates, false)
                    text = newDate.replace(".", "")
                }
            }
        } else {
            // With a price, the button shows dates and price on two lines.
            val price = getString(R.string.ta_price_info_text, state.price)

            selectButton.apply {
                minLines = 2
                val dateLength = date.length
                val priceLength = price.length

                // The span runs from dateLength to the end of the text, so it covers the newline
                // and the price at 70% size. For example, a date of 10 characters and a price of 6
                // give a 17-character text and a span of 10 to 17.
                text = SpannableString("$date\n$price").apply {
                    setSpan(
                        RelativeSizeSpan(0.7f),
                        dateLength,
                        dateLength + priceLength + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    private fun renderState(state: CalendarViewModel.State) = with(binding) {
        // Disabled until a depart date exists, which also rules out a return-only selection.
        selectButton.isEnabled = state.selectedDates.departDate != null

        updateDateButton(state)

        // The texts are reset only when they have changed, which avoids reapplying them on every
        // state emission.
        if (calendar.datesAdditionalTexts != state.calendarPriceItems) {
            calendar.setDatesAdditionalTexts(state.calendarPriceItems)
        }
    }

    private fun handleSideEffect(event: CalendarViewModel.SideEffect) {
        when (event) {
            is CalendarViewModel.SideEffect.ShowSelectedDates -> with(event.selectedDates) {
                // The leave date is logged in both branches, and the return date only when it
                // exists.
                if (returnDate != null) {
                    analytics.trackEvent(AnalyticsEvent.SelectLeaveDateEvent(departDate.toString()))
                    analytics.trackEvent(AnalyticsEvent.SelectReturnDateEvent(returnDate.toString()))
                } else {
                    analytics.trackEvent(AnalyticsEvent.SelectLeaveDateEvent(departDate.toString()))
                }

                // The result is set before popping, so the caller's listener receives it.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        SELECTED_DATES_KEY to event.selectedDates,
                        FROM_DATE_KEY to navArgs.fromDate,
                    )
                )
                this@CalendarFragment.findNavController().popBackStack()
            }
        }
    }
}
