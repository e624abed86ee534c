package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.CalendarSheetBinding as TaFragmentHotelsCalendarBinding
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel as CalendarViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel.SideEffect
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel.State
import com.welvono.sdk.hotels.ui.viewmodels.HotelDatesViewModel.Wish
import com.welvono.sdk.hotels.utils.formatHotelDates
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates.HotelDates
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.ui.views.dialogs.InformationDialogFragment
import com.welvono.sdk.internal.utils.CalendarDateConverter
import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView
import java.util.Calendar
import javax.inject.Inject

internal class CalendarFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override val viewModel by viewModels<CalendarViewModel> { vmFactory }

    private val binding by viewBinding(TaFragmentHotelsCalendarBinding::bind)

    private val args by navArgs<CalendarFragmentArgs>()

    override fun inject() {
        HotelComponent.instance.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The args are sent only on first creation. After recreation the fragment-scoped view
        // model still holds the user's current pick, and re-sending the args would overwrite it.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(Wish.ManualDatesSet(args.selectedDates))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout inflated here must be the one TaFragmentHotelsCalendarBinding binds to, since
        // the binding delegate calls bind on this view.
        return inflater.inflate(R.layout.ta_fragment_hotels_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        registerInfoDialogListener()
        observeState()
    }

    private fun observeState() {
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun buildSelectedRange(): List<CalendarDate> {
        val selectedDates = getSelectedDates()
        return CalendarDateConverter.toCalendarDates(selectedDates.checkIn to selectedDates.checkOut)
    }

    private fun buildCheckInDate(): CalendarDate? =
        CalendarDateConverter.toCalendarDate(getSelectedDates().checkIn)

    /**
     * Sets up the calendar view with date range selection. Includes:
     * - Allowing selection through [CalendarView.SelectionMode.RANGE]
     * - Picking the date cell background that matches the configured corner type
     * - Setting up click listeners to update the ViewModel state based on the user's date selections
     * (i.e. check-in or check-out dates).
     */
    private fun setupCalendar() {
        with(binding.calendar) {
            setUseRootLocale(true)
            setupCalendar(
                CalendarDateConverter.today(),
                CalendarDateConverter.today(),
                CalendarDateConverter.defaultDate(),
                CalendarView.SelectionMode.RANGE,
                buildSelectedRange(),
                Calendar.getInstance().firstDayOfWeek,
                false
            )

            // The `when` must cover every CornerType, so adding a corner type fails compilation
            // until a drawable is mapped here.
            val calendarBackgroundRes = when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> R.drawable.ta_custom_calendar_drawable_sharp
                CornerType.DEFAULT -> R.drawable.ta_custom_calendar_drawable_default
                CornerType.ROUND -> R.drawable.ta_custom_calendar_drawable_round
            }
            setDateCellBackgroundRes(calendarBackgroundRes)

            // With no check-in date, today is passed instead.
            moveToDate(buildCheckInDate() ?: CalendarDateConverter.today())

            setOnDateClickListener {
                viewModel.intentions.trySend(Wish.CalendarDatesSelected(selectedDates))
            }
        }
    }

    private fun registerInfoDialogListener() {
        setChildFragmentResultListener(
            "information_dialog_request_key"
        ) { _, bundle ->
            val wasDismissed = bundle.getBoolean("information_dialog_result_key")
            // Only a result carrying true is forwarded. A missing key reads as false and is
            // ignored.
            if (wasDismissed) {
                viewModel.intentions.trySend(Wish.AdjustCheckOut)
            }
        }
    }

    private fun setupViews() {
        setupCalendar()
        binding.selectButton.setOnClickListener {
            viewModel.intentions.trySend(Wish.Confirm)
        }
    }

    private fun showInformationDialog() {
        InformationDialogFragment.newInstance(
            R.string.ta_hotels_calendar_information_dialog_title,
            R.string.ta_hotels_calendar_information_dialog_message,
            R.string.ta_understand
        ).show(childFragmentManager, CalendarFragment::class.java.name)
    }

    private fun renderState(state: State) {
        renderRangeSelection(state)
        renderSubmitButton(selectedDates = state.dates)
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.SelectedDatesEffect -> {
                // The result is set before navigating up so the caller's listener receives it when
                // this dialog is popped.
                setFragmentResult(
                    REQUEST_KEY, bundleOf(
                        SELECTED_DATES_KEY to sideEffect.selectedDates,
                    )
                )
                findNavController().navigateUp()
            }

            is SideEffect.ShowWarning -> showInformationDialog()
        }
    }

    private fun getSelectedDates(): HotelDates {
        // An empty HotelDates() state means no dates have been chosen yet, so the range passed in
        // the navigation args is used instead. This is why the calendar opens on the caller's
        // dates before the view model holds any.
        return viewModel.state.value.dates.takeIf { it != HotelDates() } ?: args.selectedDates
    }

    /**
     * Sets up the calendar to reflect the current date range selection. This method ensures that the
     * calendar shows the selected check-in and check-out dates whenever the state is flagged
     * as a manual update.
     */
    private fun renderRangeSelection(state: State) {
        // A state without the manual-update flag leaves the calendar's range as it is.
        if (state.isManualUpdate) {
            // Convert the selected check-in and check-out dates to CalendarDate format
            val selectedRange = CalendarDateConverter.toCalendarDates(
                state.dates.checkIn to state.dates.checkOut
            )
            // Update the calendar to show the selected range of dates
            binding.calendar.updateSelectedDates(selectedRange)
            // Tell the view model that the range has been rendered
            viewModel.intentions.trySend(Wish.ClearDates)
        }
    }

    /**
     * Renders the submit button based on the selected dates.
     *
     * This method updates the button's state and text according to the hotels dates selection:
     * - The button is enabled only if both check-in and check-out dates are non-null.
     * - The button's text reflects the selected date range; if it wraps onto more than one line,
     * the dots are removed from it.
     */
    private fun renderSubmitButton(selectedDates: HotelDates) = with(binding.selectButton) {
        // Confirming requires both dates, so a half-picked range cannot be submitted.
        isEnabled = selectedDates.checkIn != null && selectedDates.checkOut != null
        // This resets the minimum to one line so that lineCount reflects the new text alone.
        minLines = 1
        text = requireContext().formatHotelDates(selectedDates)
        // lineCount is only valid once the button has been laid out with no layout pending.
        // Otherwise the wrap check is deferred to the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            if (lineCount > 1) {
                // A label that wraps is replaced by the shorter form: formatted with false and
                // with every "." removed.
                text = requireContext().formatHotelDates(selectedDates, false).replace(".", "")
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                    // The listener removes itself first so it runs once, and does not run again on
                    // the relayout that the text change below can cause.
                    v.removeOnLayoutChangeListener(this)
                    if (lineCount > 1) {
                        text = requireContext().formatHotelDates(selectedDates, false).replace(".", "")
                    }
                }
            })
        }
    }

    companion object {
        const val REQUEST_KEY = "calendar_fragment_request_key"
        const val SELECTED_DATES_KEY = "selected_dates"
    }

}
