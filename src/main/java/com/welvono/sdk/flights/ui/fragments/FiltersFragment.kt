/*
 * Shows a bottom-sheet screen of flight search filters, seeded from the search results view model,
 * and reports back whether the filter changed. On first creation the current filter, boundaries
 * and cities go to FilterViewModel. The view then reads that state once to place sliders and
 * switches, while renderState keeps counts, the sort label and the reset button in step with later
 * states. Sort, airport, airline, agent and transfer-airport choices are made in pushed
 * sub-screens whose fragment results come back as wishes. Pressing show turns widget positions
 * into a ChangeFilter wish, and the view model's side effects store the filter and dismiss.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.FilterSheetBinding as TaFragmentFiltersBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.utils.resolveNameDto
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel.Wish
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.flights.ui.viewmodels.CurrencyHolder
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier as AppLocale
import com.welvono.sdk.internal.domain.flights.CitiesDTO
import com.welvono.sdk.internal.domain.flights.NameDTO
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isRightToLeft as isRtl
import com.welvono.sdk.internal.ui.utils.roundToMultipleOfFive as roundTimeToMultipleOfFive
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setHighlightedTextStyle as updateFilterTextColor
import com.welvono.sdk.internal.ui.utils.setHighlightedTextStyleList as updateRangeFilterTextColor
import com.welvono.sdk.internal.utils.dateFormatter
import com.welvono.sdk.internal.utils.dateTimeParseFormatter
import com.welvono.sdk.internal.utils.formatDurationMinutes
import com.welvono.sdk.internal.utils.formatHoursMinutes
import com.welvono.sdk.internal.utils.formatPrice
import com.welvono.sdk.internal.utils.formatTimeForDay
import com.welvono.sdk.internal.utils.readSerializable as getSerializableCompat
import com.welvono.sdk.internal.utils.shortDateFormatter
import java.time.LocalDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.material.valuesChanges

internal class FiltersFragment : BaseBottomSheetDialogFragment() {

    /**
     * Builds both view models. The delegates below read it lazily, so inject() must have run
     * before viewModel or sharedViewModel is first touched.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * Supplies the user's price display mode to convertPrice and clampPrice, and the selected
     * language to getCityName.
     */
    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Only its current value is read, as the locale argument when resolving city names.
     */
    @Inject
    @AppLocale
    lateinit var locale: MutableStateFlow<String>

    override val viewModel by viewModels<FilterViewModel> { vmFactory }
    /**
     * Scoped to the searchResults navigation graph, so every destination in that graph gets the
     * same instance. It supplies the starting filter, boundaries and cities, and receives the new
     * filter on FilterChanged.
     */
    private val sharedViewModel by navGraphViewModels<SearchResultsViewModel>(R.id.searchResults) { vmFactory }

    /**
     * Supplies ticketsInfo and initialPricePerPerson for the seed in onCreate, and
     * priceDisplayChanged for clampPrice.
     */
    private val args: FiltersFragmentArgs by navArgs()

    private val binding by viewBinding(TaFragmentFiltersBinding::bind)

    override fun inject() {
        FlightsComponent.component.injectFiltersFragment(this)
    }

    /**
     * Cancelling the sheet counts as leaving without changes. The caller gets a false result, and
     * an open sub-screen is popped as well.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        dismissWithResult(hasChanged = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The seed is sent only on first creation. After recreation the view-model state is kept
        // and already holds the user's edits, which reseeding from the shared filter would
        // overwrite.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(
                Wish.ApplySavedFilter(
                    sharedViewModel.filters,
                    sharedViewModel.filterBoundaries,
                    sharedViewModel.cities,
                    args.ticketsInfo,
                    args.initialPricePerPerson,
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding delegate binds this inflated view lazily, so binding is usable only from
        // onViewCreated on.
        return inflater.inflate(R.layout.ta_fragment_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Result listeners are in place before any sub-screen can be opened. A sub-screen's result
        // is therefore delivered when this fragment is started again.
        registerFragmentResultListeners()

        // setupViews reads viewModel.state.value directly, once. Slider positions reflect the
        // state held at this moment and later change only when bindFilterValues runs again on
        // ResetDone. observeState handles labels and the reset button.
        setupViews()
        observeState()
        // Tracked in onViewCreated, so each new view of this fragment tracks the event again.
        analytics.trackEvent(AnalyticsEvent.OpenFlightsFilterScreen)
    }

    private fun setupViews() = with(binding) {
        bindSortButton()
        bindTransferAirports()
        bindAirportsButton()
        bindAirlinesButton()
        bindAgentsButton()
        bindFilterValues()

        // Controls are not reset here. They are rebound from the reset state when the view model
        // answers with ResetDone.
        reset.setOnClickListener {
            viewModel.intentions.trySend(Wish.ResetFilters)
        }
        // The wish carries the current widget positions. handleEvent later dismisses with true or
        // false depending on the side effect the view model sends back.
        showButton.setOnClickListener {
            viewModel.intentions.trySend(collectFilters())
        }
    }

    /**
     * Reports whether any control is away from its neutral position: a single-value slider below
     * its maximum, a range slider not spanning its whole range, or a switch turned on. Every
     * change listener sends this result as SetCanReset, and renderState turns it into
     * reset.isEnabled. Example: a 0..2 transfer slider at 1 makes the result true even when every
     * other control is neutral.
     */
    private fun hasPendingChanges(): Boolean = with(binding) {
        transferCountSlider.value != transferCountSlider.valueTo ||
            transferTimeSlider.value != transferTimeSlider.valueTo ||
            departDepartureTimeSlider.values != listOf(
                departDepartureTimeSlider.valueFrom,
                departDepartureTimeSlider.valueTo
            ) ||
            departReturnTimeSlider.values != listOf(
                departReturnTimeSlider.valueFrom,
                departReturnTimeSlider.valueTo
            ) ||
            flightTimeSlider.value != flightTimeSlider.valueTo ||
            returnDepartureTimeSlider.values != listOf(
                returnDepartureTimeSlider.valueFrom,
                returnDepartureTimeSlider.valueTo
            ) ||
            returnReturnTimeSlider.values != listOf(
                returnReturnTimeSlider.valueFrom,
                returnReturnTimeSlider.valueTo
            ) ||
            returnFlightTimeSlider.value != returnFlightTimeSlider.valueTo ||
            priceSlider.value != priceSlider.valueTo ||
            luggageSwitch.isChecked ||
            noAirportsChangeSwitch.isChecked ||
            noNightTransferSwitch.isChecked
    }

    /**
     * Opens the agents screen only when the boundaries list agents. SetSubFragmentOpen(true) is
     * sent before navigating, so dismissWithResult pops the sub-screen too if the sheet closes
     * while it is open.
     */
    private fun bindAgentsButton() {
        binding.agenciesLayout.setOnClickListener {
            val agents = viewModel.state.value.filterBoundaries?.agents
            if (!agents.isNullOrEmpty()) {
                viewModel.intentions.trySend(Wish.SetSubFragmentOpen(true))
                safeNavigate(
                    SearchFilterDirections.toFilterAgents(
                        viewModel.state.value.selectedAgents.toTypedArray()
                    )
                )
            }
        }
    }

    private fun bindAirlinesButton() {
        binding.airlinesLayout.setOnClickListener {
            // The airlines screen opens when either airlines or alliances are present. The click
            // returns early only when both are null or empty.
            val airlines = viewModel.state.value.filterBoundaries?.airlines
            if (airlines.isNullOrEmpty()) {
                val alliances = viewModel.state.value.filterBoundaries?.alliances
                if (alliances.isNullOrEmpty()) {
                    return@setOnClickListener
                }
            }
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(true))
            val state = viewModel.state.value
            safeNavigate(
                SearchFilterDirections.toFilterAirlines(
                    state.selectedAirlines.toTypedArray(),
                    state.selectedAlliances.toTypedArray(),
                )
            )
        }
    }

    private fun bindAirportsButton() {
        binding.airportsLayout.setOnClickListener {
            val airports = viewModel.state.value.filterBoundaries?.airports
            if (!airports.isNullOrEmpty()) {
                viewModel.intentions.trySend(Wish.SetSubFragmentOpen(true))
                val state = viewModel.state.value
                // Passes the four current airport selections: outbound departure and arrival, then
                // return departure and arrival. They come back under matching keys in the airports
                // result listener.
                safeNavigate(
                    SearchFilterDirections.toFilterAirports(
                        state.toAirportsDeparture.toTypedArray(),
                        state.toAirportsArrival.toTypedArray(),
                        state.backAirportsDeparture.toTypedArray(),
                        state.backAirportsArrival.toTypedArray(),
                    )
                )
            }
        }
    }

    private fun bindSortButton() {
        binding.sort.setOnClickListener {
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(true))
            // Sort opens without any boundary check and starts from the currently selected sort.
            safeNavigate(SearchFilterDirections.toFilterSort(viewModel.state.value.selectedSort))
        }
    }

    private fun bindTransferAirports() = with(binding) {
        // This sets visibility once, from the state present at setup. renderState recomputes it on
        // every state emission.
        transferAirports.isVisible =
            !viewModel.state.value.filterBoundaries?.transfersAirports.isNullOrEmpty()

        transferAirports.setOnClickListener {
            val transfersAirports = viewModel.state.value.filterBoundaries?.transfersAirports
            if (!transfersAirports.isNullOrEmpty()) {
                viewModel.intentions.trySend(Wish.SetSubFragmentOpen(true))
                safeNavigate(
                    SearchFilterDirections.toFilterTransferAirports(
                        viewModel.state.value.transferAirports.toTypedArray()
                    )
                )
            }
        }
    }

    /**
     * Turns widget positions into a ChangeFilter wish in which null means no limit: a single
     * slider at its maximum, or a range slider covering its full span, gives null. Example: a 0..2
     * transfer slider left at 2 gives null, and moved to 1 gives 1. Return-leg values are read
     * only while returnBlock is visible and stay null otherwise. The current shared filter is
     * passed along with them.
     */
    private fun collectFilters(): Wish = with(binding) {
        val transferCount =
            if (transferCountSlider.value == transferCountSlider.valueTo) null else transferCountSlider.value.toInt()
        val transferDuration =
            if (transferTimeSlider.value == transferTimeSlider.valueTo) null else transferTimeSlider.value
        val departureTimeRange = if (departDepartureTimeSlider.values != listOf(
                departDepartureTimeSlider.valueFrom,
                departDepartureTimeSlider.valueTo
            )
        ) departDepartureTimeSlider.values else null
        val departureArrivalTimeRange = if (departReturnTimeSlider.values != listOf(
                departReturnTimeSlider.valueFrom,
                departReturnTimeSlider.valueTo
            )
        ) departReturnTimeSlider.values else null
        val flightDuration =
            if (flightTimeSlider.value == flightTimeSlider.valueTo) null else flightTimeSlider.value
        val returnDepartureTimeRange = if (returnBlock.isVisible && returnDepartureTimeSlider.values != listOf(
                returnDepartureTimeSlider.valueFrom,
                returnDepartureTimeSlider.valueTo
            )
        ) returnDepartureTimeSlider.values else null
        val returnArrivalTimeRange = if (returnBlock.isVisible && returnReturnTimeSlider.values != listOf(
                returnReturnTimeSlider.valueFrom,
                returnReturnTimeSlider.valueTo
            )
        ) returnReturnTimeSlider.values else null
        val returnFlightDuration =
            if (returnBlock.isVisible && returnFlightTimeSlider.value != returnFlightTimeSlider.valueTo) {
                returnFlightTimeSlider.value
            } else {
                null
            }
        val transfersWithoutAirportChange = noAirportsChangeSwitch.isChecked
        val withoutNightTransfers = noNightTransferSwitch.isChecked
        val fullBaggage = luggageSwitch.isChecked
        // The price is kept, as a Double, only when the thumb is below the top. Example: a
        // 100..500 slider at 350 gives 350.0, and at 500 gives null.
        val priceLimit = if (priceSlider.value != priceSlider.valueTo) priceSlider.value.toDouble() else null

        Wish.ChangeFilter(
            transferCount,
            transferDuration,
            departureTimeRange,
            departureArrivalTimeRange,
            flightDuration,
            returnDepartureTimeRange,
            returnArrivalTimeRange,
            returnFlightDuration,
            transfersWithoutAirportChange,
            withoutNightTransfers,
            fullBaggage,
            priceLimit,
            sharedViewModel.filters,
        )
    }

    /**
     * Places every slider and switch from the view model's filter and boundaries, using a
     * control's neutral position wherever the filter holds no value. It runs at setup and again
     * after ResetDone, reading state.value each time. Each section either enables a control with a
     * range taken from the boundaries, or disables it and dims it to 0.3 alpha when the range
     * collapses. Enabled sliders get a listener that refreshes their label and sends
     * hasPendingChanges as SetCanReset.
     */
    private fun bindFilterValues() = with(binding) {
        val state = viewModel.state.value
        val filter = state.filter
        val boundaries = state.filterBoundaries
        val cities = state.destinationCities

        // --- SECTION 1: Transfer Count ---
        boundaries?.transfersCount?.let { transferCounts ->
            val maxTransfers = transferCounts.entries.last().key.toFloat()
            // Without a saved count the slider starts at its maximum, which collectFilters reads
            // back as no limit. Example: if the last entry's key is 2, the slider runs 0..2 and
            // starts at 2.
            val initialTransfers = filter.transferCount?.toFloat() ?: maxTransfers
            if (maxTransfers > 0) {
                transferCountTitle.alpha = 1f
                transferCountSlider.apply {
                    isEnabled = true
                    valueFrom = 0f
                    valueTo = maxTransfers
                    addOnChangeListener { _, _, _ -> }
                    value = initialTransfers
                }
                departTransferCount.apply {
                    alpha = 1f
                    updateFilterTextColor(requireContext(), transferCountSlider.valueTo, transferCountSlider.value)
                    // Below 1 shows the no-transfer text, exactly 1 shows the one-transfer text,
                    // and otherwise the count string is shown with the integer value, for example
                    // 2.
                    text = when {
                        transferCountSlider.value < 1f -> getString(R.string.ta_filters_no_transfer)
                        transferCountSlider.value.toInt() == 1 -> getString(R.string.ta_filter_one_transfer)
                        else -> getString(
                            R.string.ta_filter_transfer_count,
                            transferCountSlider.value.toInt()
                        )
                    }
                }
                // Registered after the initial value is placed, so placing that value on the first
                // bind sends no SetCanReset.
                transferCountSlider.addOnChangeListener { _, value, _ ->
                    departTransferCount.updateFilterTextColor(
                        requireContext(),
                        transferCountSlider.valueTo,
                        transferCountSlider.value,
                    )
                    departTransferCount.text = when {
                        value < 1f -> getString(R.string.ta_filters_no_transfer)
                        value.toInt() == 1 -> getString(R.string.ta_filter_one_transfer)
                        else -> getString(
                            R.string.ta_filter_transfer_count,
                            transferCountSlider.value.toInt()
                        )
                    }
                    viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
                }
            } else {
                // A maximum of 0 leaves nothing to choose, so the slider is disabled and its title
                // and label are dimmed.
                transferCountSlider.isEnabled = false
                departTransferCount.alpha = 0.3f
                transferCountTitle.alpha = 0.3f
            }
        }

        // --- SECTION 2: Transfer Duration ---
        boundaries?.transfersDuration?.let { transferDurations ->
            val minDuration = transferDurations.min.toFloat().roundTimeToMultipleOfFive(false)
            // Both bounds are snapped with roundTimeToMultipleOfFive, the lower one called with
            // false. The branches below cover a real range, a single value, and a maximum below
            // the minimum.
            val maxDuration = transferDurations.max.toFloat().roundTimeToMultipleOfFive()
            val initialDuration = filter.transferDuration ?: maxDuration

            when {
                maxDuration > minDuration -> { // Standard slider
                    transferTimeTitle.visibility = View.VISIBLE
                    transferTimeSlider.apply {
                        visibility = View.VISIBLE
                        valueFrom = minDuration
                        valueTo = maxDuration
                        addOnChangeListener { _, _, _ -> }
                        value = initialDuration.roundTimeToMultipleOfFive()
                    }
                    transferTime.apply {
                        visibility = View.VISIBLE
                        updateFilterTextColor(requireContext(), transferTimeSlider.valueTo, transferTimeSlider.value)
                        text = formatDurationMinutes(
                            requireContext(),
                            transferTimeSlider.value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only,
                        )
                    }
                    transferTimeSlider.addOnChangeListener { _, value, _ ->
                        transferTime.updateFilterTextColor(requireContext(), transferTimeSlider.valueTo, value)
                        transferTime.text = formatDurationMinutes(
                            requireContext(),
                            value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only,
                        )
                        viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
                    }
                }

                // With equal bounds the slider is shown disabled at that value only when the value
                // is at least 5. Below 5 it is hidden, while its dimmed label still shows the
                // slider's current value.
                maxDuration == minDuration -> { // Disabled slider
                    transferTimeSlider.apply {
                        if (maxDuration >= 5f) {
                            valueTo = maxDuration
                            value = maxDuration
                        }
                        visibility = if (maxDuration >= 5f) View.VISIBLE else View.GONE
                        isEnabled = false
                    }
                    transferTime.apply {
                        alpha = 0.3f
                        text = formatDurationMinutes(
                            requireContext(),
                            transferTimeSlider.value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only,
                        )
                    }
                    transferTimeTitle.alpha = 0.3f
                }

                else -> {
                    transferTimeSlider.isEnabled = false
                    transferTime.alpha = 0.3f
                    transferTimeTitle.alpha = 0.3f
                }
            }
        } ?: run {
            // When there are no transfer-duration boundaries at all, the slider, label and title
            // are removed from the layout instead of dimmed.
            transferTimeSlider.visibility = View.GONE
            transferTime.visibility = View.GONE
            transferTimeTitle.visibility = View.GONE
        }

        // --- SECTION 3: Transfer Switches ---
        noAirportsChangeSwitch.isChecked =
            filter.transfersWithoutAirportChange ?: false
        // Both transfer switches are set here, before their listeners are attached in the baggage
        // section, so on the first bind this sends no SetCanReset.
        noNightTransferSwitch.isChecked =
            filter.withoutNightTransfers ?: false

        // --- SECTION 4: Depart Departure Time ---
        val departDepartureCity = getCityName(cities, 1)
        // The title uses the city's to form when it is non-empty and falls back to its default
        // form. City index 1 titles the outbound leg, and index 0 titles the return leg.
        departDepartureTimeTitle.text = if (departDepartureCity?.to.isNullOrEmpty().not()) {
            getString(R.string.ta_depart_title, departDepartureCity?.to)
        } else {
            getString(R.string.ta_depart_title, departDepartureCity?.default)
        }
        // Without a saved outbound departure window, the thumbs start at listOf(0f, 1435f). This
        // slider's bounds are not set in code, so its valueFrom and valueTo come from the layout.
        val departureTimeRange = filter.toDeparture ?: listOf(0f, 1435f)
        departDepartureTimeSlider.apply {
            addOnChangeListener { _, _, _ -> }
            values = departureTimeRange
        }
        departDepartureTime.apply {
            updateRangeFilterTextColor(
                requireContext(),
                listOf(departDepartureTimeSlider.valueFrom, departDepartureTimeSlider.valueTo),
                departDepartureTimeSlider.values,
            )
            text = formatTimeRange(departDepartureTimeSlider.values)
        }
        // Unlike the other sliders, this one is observed through valuesChanges with
        // distinctUntilChanged, so identical repeated values do not recompute the reset state.
        // Collection ends with the view lifecycle.
        departDepartureTimeSlider.valuesChanges()
            .distinctUntilChanged()
            .onEach {
                departDepartureTime.updateRangeFilterTextColor(
                    requireContext(),
                    listOf(departDepartureTimeSlider.valueFrom, departDepartureTimeSlider.valueTo),
                    departDepartureTimeSlider.values,
                )
                departDepartureTime.text = formatTimeRange(departDepartureTimeSlider.values)
                viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // --- SECTION 5: Depart Arrival Time ---
        val departArrivalMin = LocalDateTime.parse(
            boundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.min,
            dateTimeParseFormatter(),
        )
        val departArrivalMax = LocalDateTime.parse(
            boundaries?.departureArrivalTime?.entries?.first()?.value?.arrivalTime?.max,
            dateTimeParseFormatter(),
        )
        // The arrival window is measured in epoch seconds, read as UTC, from the first boundaries
        // entry. The slider runs from 0 to the window length, and the labels add the offsets back
        // onto departStartEpoch. Example: arrivals between 08:00 and 20:00 on the same day give a
        // range of 43200.
        val departStartEpoch = departArrivalMin.toInstant(ZoneOffset.UTC).epochSecond
        val departEndEpoch = departArrivalMax.toInstant(ZoneOffset.UTC).epochSecond
        // These day strings set the isOneDay flag passed to formatTimeForDay and decide whether
        // the start and end date captions are shown.
        val departStartDay = departArrivalMin.format(dateFormatter())
        val departEndDay = departArrivalMax.format(dateFormatter())
        val departArrivalRange = departEndEpoch - departStartEpoch
        // Without a saved arrival window the thumbs start at 0 and at the unrounded range length.
        val departArrivalValues = filter.toArrival ?: listOf(0f, departArrivalRange.toFloat())
        if (departArrivalRange.toFloat() > 0f) {
            departReturnTimeTitle.alpha = 1f
            departReturnSliderStart.alpha = 1f
            departReturnSliderEnd.alpha = 1f
            departReturnTimeSlider.apply {
                isEnabled = true
                valueFrom = 0f.roundTimeToMultipleOfFive(false)
                valueTo = departArrivalRange.toFloat().roundTimeToMultipleOfFive()
                addOnChangeListener { _, _, _ -> }
                values = departArrivalValues
            }
            departReturnTime.apply {
                alpha = 1f
                updateRangeFilterTextColor(
                    requireContext(),
                    listOf(departReturnTimeSlider.valueFrom, departReturnTimeSlider.valueTo),
                    departReturnTimeSlider.values,
                )
                text = formatTimeRange(departStartEpoch, departReturnTimeSlider.values, departStartDay == departEndDay)
            }
            departReturnTimeSlider.addOnChangeListener { _, _, _ ->
                val values = departReturnTimeSlider.values
                departReturnTime.updateRangeFilterTextColor(
                    requireContext(),
                    listOf(departReturnTimeSlider.valueFrom, departReturnTimeSlider.valueTo),
                    values,
                )
                departReturnTime.text = formatTimeRange(departStartEpoch, values, departStartDay == departEndDay)
                viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
            }
        } else {
            // A zero-length window means a single arrival time, so the slider is disabled and the
            // label shows only that end time.
            departReturnTimeSlider.isEnabled = false
            departReturnTime.alpha = 0.3f
            departReturnTimeTitle.alpha = 0.3f
            departReturnSliderStart.alpha = 0.3f
            departReturnSliderEnd.alpha = 0.3f
            departReturnTime.text = requireContext().formatTimeForDay(departEndEpoch, true)
        }
        // Date captions appear only when the window spans two different days, for example 22:00 to
        // 06:00 the next day.
        departReturnSliderStart.isVisible = departStartDay != departEndDay
        departReturnSliderStart.text = departArrivalMin.format(shortDateFormatter())
        departReturnSliderEnd.isVisible = departStartDay != departEndDay
        departReturnSliderEnd.text = departArrivalMax.format(shortDateFormatter())

        // --- SECTION 6: Depart Flight Time ---
        boundaries?.departureArrivalTime?.entries?.first()?.value?.tripDuration?.let { tripDuration ->
            val minDuration = tripDuration.min.toFloat().roundTimeToMultipleOfFive(false)
            val maxDuration = tripDuration.max.toFloat().roundTimeToMultipleOfFive()
            // Outbound flight duration follows the transfer-duration pattern on the first entry's
            // tripDuration. A real range enables the slider, starting at the saved duration or the
            // maximum. Otherwise the slider is shown disabled at the maximum when that is at least
            // 5, or hidden.
            if (maxDuration > minDuration) {
                flightTimeTitle.alpha = 1f
                flightTimeSlider.apply {
                    isEnabled = true
                    valueFrom = minDuration
                    valueTo = maxDuration
                    addOnChangeListener { _, _, _ -> }
                    value = filter.toFlightDuration?.roundTimeToMultipleOfFive() ?: maxDuration
                }
                flightTime.apply {
                    alpha = 1f
                    updateFilterTextColor(requireContext(), flightTimeSlider.valueTo, flightTimeSlider.value)
                    text = formatDurationMinutes(
                            requireContext(),
                        flightTimeSlider.value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only,
                    )
                }
                flightTimeSlider.addOnChangeListener { _, value, _ ->
                    flightTime.updateFilterTextColor(requireContext(), flightTimeSlider.valueTo, value)
                    flightTime.text = formatDurationMinutes(
                            requireContext(),
                        value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only,
                    )
                    viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
                }
            } else {
                flightTimeSlider.apply {
                    if (maxDuration >= 5f) {
                        valueTo = maxDuration
                        value = maxDuration
                    }
                    visibility = if (maxDuration >= 5f) View.VISIBLE else View.GONE
                    isEnabled = false
                }
                flightTime.apply {
                    alpha = 0.3f
                    text = formatDurationMinutes(
                            requireContext(),
                        flightTimeSlider.value.toInt(),
                        R.string.ta_filters_time_minutes,
                        R.string.ta_filters_time_hours_only,
                    )
                }
                flightTimeTitle.alpha = 0.3f
            }
        }

        // --- SECTION 7: Return trip ---
        if (boundaries?.departureArrivalTime != null && boundaries.departureArrivalTime!!.size > 1) {
            // The return block is built only when departureArrivalTime has more than one entry.
            // Its sliders use the last entry, while the outbound ones use the first.
            val returnCity = getCityName(cities, 0)
            returnDepartureTimeTitle.text = if (returnCity?.to.isNullOrEmpty().not()) {
                getString(R.string.ta_return_title, returnCity?.to)
            } else {
                getString(R.string.ta_return_title, returnCity?.default)
            }
            // The return departure slider uses the same default window as the outbound one and
            // also takes its bounds from the layout.
            val returnDepartureValues = filter.backDeparture ?: listOf(0f, 1435f)
            returnDepartureTimeSlider.apply {
                addOnChangeListener { _, _, _ -> }
                values = returnDepartureValues
            }
            returnDepartureTime.apply {
                updateRangeFilterTextColor(
                    requireContext(),
                    listOf(returnDepartureTimeSlider.valueFrom, returnDepartureTimeSlider.valueTo),
                    returnDepartureTimeSlider.values,
                )
                text = formatTimeRange(returnDepartureTimeSlider.values)
            }
            returnDepartureTimeSlider.addOnChangeListener { _, _, _ ->
                val values = returnDepartureTimeSlider.values
                returnDepartureTime.updateRangeFilterTextColor(
                    requireContext(),
                    listOf(returnDepartureTimeSlider.valueFrom, returnDepartureTimeSlider.valueTo),
                    values,
                )
                returnDepartureTime.text = formatTimeRange(values)
                viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
            }

            val returnArrivalMin = LocalDateTime.parse(
                boundaries.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.min,
                dateTimeParseFormatter(),
            )
            val returnArrivalMax = LocalDateTime.parse(
                boundaries.departureArrivalTime?.entries?.last()?.value?.arrivalTime?.max,
                dateTimeParseFormatter(),
            )
            // Same epoch-second window as the outbound arrival, measured on the last boundaries
            // entry, with offsets added back onto returnStartEpoch.
            val returnStartEpoch = returnArrivalMin.toInstant(ZoneOffset.UTC).epochSecond
            val returnEndEpoch = returnArrivalMax.toInstant(ZoneOffset.UTC).epochSecond
            val returnStartDay = returnArrivalMin.format(dateFormatter())
            val returnEndDay = returnArrivalMax.format(dateFormatter())
            val returnArrivalRange = returnEndEpoch - returnStartEpoch
            val returnArrivalValues = filter.backArrival ?: listOf(0f, returnArrivalRange.toFloat())
            if (returnArrivalRange.toFloat() > 0f) {
                returnReturnTimeTitle.alpha = 1f
                returnReturnSliderStart.alpha = 1f
                returnReturnSliderEnd.alpha = 1f
                returnReturnTimeSlider.apply {
                    isEnabled = true
                    valueFrom = 0f.roundTimeToMultipleOfFive(false)
                    valueTo = returnArrivalRange.toFloat().roundTimeToMultipleOfFive()
                    addOnChangeListener { _, _, _ -> }
                    values = returnArrivalValues
                }
                returnReturnTime.apply {
                    alpha = 1f
                    updateRangeFilterTextColor(
                        requireContext(),
                        listOf(returnReturnTimeSlider.valueFrom, returnReturnTimeSlider.valueTo),
                        returnReturnTimeSlider.values,
                    )
                    text = formatTimeRange(returnStartEpoch, returnReturnTimeSlider.values, returnStartDay == returnEndDay)
                }
                returnReturnTimeSlider.addOnChangeListener { _, _, _ ->
                    val values = returnReturnTimeSlider.values
                    returnReturnTime.updateRangeFilterTextColor(
                        requireContext(),
                        listOf(returnReturnTimeSlider.valueFrom, returnReturnTimeSlider.valueTo),
                        values,
                    )
                    returnReturnTime.text = formatTimeRange(returnStartEpoch, values, returnStartDay == returnEndDay)
                    viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
                }
            } else {
                returnReturnTimeSlider.isEnabled = false
                returnReturnTime.alpha = 0.3f
                returnReturnTimeTitle.alpha = 0.3f
                returnReturnSliderStart.alpha = 0.3f
                returnReturnSliderEnd.alpha = 0.3f
                returnReturnTime.text = requireContext().formatTimeForDay(returnEndEpoch, true)
            }
            returnReturnSliderStart.isVisible = returnStartDay != returnEndDay
            returnReturnSliderStart.text = returnArrivalMin.format(shortDateFormatter())
            returnReturnSliderEnd.isVisible = returnStartDay != returnEndDay
            returnReturnSliderEnd.text = returnArrivalMax.format(shortDateFormatter())

            // Return flight duration mirrors the outbound one, using the last entry's tripDuration
            // and the saved backFlightDuration.
            boundaries.departureArrivalTime?.entries?.last()?.value?.tripDuration?.let { tripDuration ->
                val minDuration = tripDuration.min.toFloat().roundTimeToMultipleOfFive(false)
                val maxDuration = tripDuration.max.toFloat().roundTimeToMultipleOfFive()
                if (maxDuration > minDuration) {
                    returnFlightTimeTitle.alpha = 1f
                    returnFlightTimeSlider.apply {
                        isEnabled = true
                        valueFrom = minDuration
                        valueTo = maxDuration
                        addOnChangeListener { _, _, _ -> }
                        value = filter.backFlightDuration?.roundTimeToMultipleOfFive() ?: maxDuration
                    }
                    returnFlightTime.apply {
                        alpha = 1f
                        updateFilterTextColor(requireContext(), returnFlightTimeSlider.valueTo, returnFlightTimeSlider.value)
                        text = formatDurationMinutes(
                            requireContext(),
                            returnFlightTimeSlider.value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only,
                        )
                    }
                    returnFlightTimeSlider.addOnChangeListener { _, value, _ ->
                        returnFlightTime.updateFilterTextColor(requireContext(), returnFlightTimeSlider.valueTo, value)
                        returnFlightTime.text = formatDurationMinutes(
                            requireContext(),
                            value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only,
                        )
                        viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
                    }
                } else {
                    returnFlightTimeSlider.apply {
                        if (maxDuration >= 5f) {
                            valueTo = maxDuration
                            value = maxDuration
                        }
                        visibility = if (maxDuration >= 5f) View.VISIBLE else View.GONE
                        isEnabled = false
                    }
                    returnFlightTime.apply {
                        alpha = 0.3f
                        text = formatDurationMinutes(
                            requireContext(),
                            returnFlightTimeSlider.value.toInt(),
                            R.string.ta_filters_time_minutes,
                            R.string.ta_filters_time_hours_only,
                        )
                    }
                    returnFlightTimeTitle.alpha = 0.3f
                }
            }
            // collectFilters reads return-leg values only while this block is visible. Hiding it
            // in the else branch makes every return value null.
            returnBlock.isVisible = true
        } else {
            returnBlock.isVisible = false
        }

        // --- SECTION 8: Baggage and switches ---
        luggageSwitch.isChecked = filter.baggage == BaggageOptions.FULL_BAGGAGE
        // Only FULL_BAGGAGE checks the luggage switch, and any other baggage value leaves it off.
        // The switch listeners only refresh reset availability, because their states are read when
        // show is pressed.
        luggageSwitch.setOnCheckedChangeListener { _, _ ->
            viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
        }
        noAirportsChangeSwitch.setOnCheckedChangeListener { _, _ ->
            viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
        }
        noNightTransferSwitch.setOnCheckedChangeListener { _, _ ->
            viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
        }

        // --- SECTION 9: Price ---
        boundaries?.price?.let { priceBoundaries ->
            val minPrice = convertPrice(priceBoundaries.min, state)
            // Both bounds go through convertPrice, so the slider works in the currently preferred
            // display mode, total or per person.
            val maxPrice = convertPrice(priceBoundaries.max, state)
            if (maxPrice > minPrice) {
                priceTitle.alpha = 1f
                // Uses the saved minPrice, or the top of the range when it is absent, adjusted by
                // clampPrice before it is placed on the slider.
                val initialPrice = clampPrice(filter.minPrice?.toFloat() ?: maxPrice, minPrice, maxPrice, state)
                priceSlider.apply {
                    isEnabled = true
                    valueFrom = minPrice
                    valueTo = maxPrice
                    addOnChangeListener { _, _, _ -> }
                    value = initialPrice
                }
                // In right-to-left layouts the currency sign comes before the number; otherwise it
                // follows it.
                val priceText = if (requireContext().isRtl()) {
                    "${CurrencyHolder.currency?.sign} ${formatPrice(initialPrice.toDouble())}"
                } else {
                    "${formatPrice(initialPrice.toDouble())} ${CurrencyHolder.currency?.sign}"
                }
                price.apply {
                    alpha = 1f
                    updateFilterTextColor(requireContext(), priceSlider.valueTo, priceSlider.value)
                    text = getString(R.string.ta_filters_price_from, priceText)
                }
                priceSlider.addOnChangeListener { _, value, _ ->
                    price.updateFilterTextColor(requireContext(), priceSlider.valueTo, value)
                    val changedPriceText = if (requireContext().isRtl()) {
                        "${CurrencyHolder.currency?.sign} ${formatPrice(value.toDouble())}"
                    } else {
                        "${formatPrice(value.toDouble())} ${CurrencyHolder.currency?.sign}"
                    }
                    price.text = getString(R.string.ta_filters_price_from, changedPriceText)
                    // Reset availability here comes from hasPendingChanges(), like the other
                    // sliders.
                    viewModel.intentions.trySend(Wish.SetCanReset(hasPendingChanges()))
                }
            } else {
                // Equal or inverted converted bounds, for example two prices that convert to the
                // same whole number, disable the slider.
                priceSlider.isEnabled = false
                price.alpha = 0.3f
                priceTitle.alpha = 0.3f
            }
        }
    }

    /**
     * Both flows are collected with the view lifecycle, so rendering and side-effect handling stop
     * with the view and start again for a new one.
     */
    private fun observeState() = with(viewModel) {
        state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
        sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Updates only labels and the reset button, never slider positions. The airport count sums all
     * four selection lists, and the airline count sums airlines and alliances. Example: two
     * outbound departure airports plus one return arrival airport show a count of 3.
     */
    private fun renderState(state: FilterViewModel.State) = with(binding) {
        updateSortLabel(state.selectedSort)
        updateSelectionLabel(
            state.toAirportsDeparture + state.toAirportsArrival + state.backAirportsDeparture + state.backAirportsArrival,
            airportsCount,
        )
        transferAirports.isVisible = !state.filterBoundaries?.transfersAirports.isNullOrEmpty()
        updateSelectionLabel(state.transferAirports, transferAirportsBtn)
        updateSelectionLabel(state.selectedAirlines + state.selectedAlliances, airlinesCount)
        updateSelectionLabel(state.selectedAgents, agenciesCount)
        reset.isEnabled = state.canReset
    }

    /**
     * ResetDone rebinds every control from the reset state. FilterChanged stores the new filter in
     * the shared view model before dismissing, so it is already updated when the true result is
     * set. NoChange dismisses with false.
     */
    private fun handleEvent(event: FilterViewModel.SideEffect) {
        when (event) {
            is FilterViewModel.SideEffect.ResetDone -> {
                bindFilterValues()
            }

            is FilterViewModel.SideEffect.FilterChanged -> {
                sharedViewModel.filters = event.filter
                dismissWithResult(hasChanged = true)
            }

            is FilterViewModel.SideEffect.NoChange -> {
                dismissWithResult(hasChanged = false)
            }
        }
    }

    private fun updateSortLabel(selectedSort: SearchResultsSorting) = with(binding) {
        // BEST counts as no choice and gets the plain secondary style. Any other sort gets the
        // highlighted primary style.
        val hasSelection = selectedSort != SearchResultsSorting.BEST

        sortBtn.text = getString(selectedSort.sortName)
        sortBtn.setTextAppearance(
            if (hasSelection) R.style.TravelApp_TitleMedium else R.style.TravelApp_BodyLarge
        )
        sortBtn.setTextColor(
            requireContext().getColorFromAttr(
                if (hasSelection) R.attr.ta_primary else R.attr.ta_onSurfaceSecondary
            )
        )
    }

    /**
     * An empty list shows the all text; otherwise the count string is shown, for example with 3
     * for three ids. The style follows the same choice.
     */
    private fun updateSelectionLabel(selectedIds: List<String>, textView: TextView) = with(binding) {
        val hasSelection = selectedIds.isNotEmpty()
        textView.text =
            if (hasSelection) {
                getString(R.string.ta_filters_selection_count, selectedIds.size.toString())
            } else {
                getString(R.string.ta_filters_all)
            }
        textView.setTextAppearance(
            if (hasSelection) R.style.TravelApp_TitleMedium else R.style.TravelApp_BodyLarge
        )
        textView.setTextColor(
            requireContext().getColorFromAttr(
                if (hasSelection) R.attr.ta_primary else R.attr.ta_onSurfaceSecondary
            )
        )
    }

    /**
     * Used for the daily departure sliders. Only the first and last values are used, each
     * multiplied by 60 before formatHoursMinutes.
     */
    private fun formatTimeRange(values: List<Float>): String {
        val start = requireContext().formatHoursMinutes(values.first().toLong() * 60)
        val end = requireContext().formatHoursMinutes(values.last().toLong() * 60)
        return "$start - $end"
    }

    /**
     * Used for the arrival windows. Each offset is added to the window's start epoch second and
     * formatted with the isOneDay flag.
     */
    private fun formatTimeRange(initialMin: Long, values: List<Float>, isOneDay: Boolean): String {
        val start = requireContext().formatTimeForDay(values.first().toLong() + initialMin, isOneDay)
        val end = requireContext().formatTimeForDay(initialMin + values.last().toLong(), isOneDay)
        return "$start - $end"
    }

    /**
     * Brings a boundary price into the preferred display mode when it differs from the mode the
     * search started with. A per-person preference on total prices divides by the passenger count,
     * and a total preference on per-person prices multiplies by it. Fractions are dropped before
     * the arithmetic, and missing passenger info counts as 1. Example: 1000 total with 3
     * passengers and per-person preferred gives 1000 / 3 = 333.
     */
    private fun convertPrice(price: Double, state: FilterViewModel.State) =
        with(state) {
            val passengersTotalCount = ticketsInfo?.passengersInfo?.totalCount ?: 1

            when {
                commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id &&
                        initialPricePerPerson == FlightPriceDisplay.ALL.id -> {
                    (price.toInt() / passengersTotalCount).toFloat()
                }

                commonPrefs.flightDisplayPrice == FlightPriceDisplay.ALL.id &&
                        initialPricePerPerson == FlightPriceDisplay.SINGLE.id -> {
                    (price.toInt() * passengersTotalCount).toFloat()
                }

                else -> {
                    (price).toInt().toFloat()
                }
            }
        }

    /**
     * Positions a saved price against the converted range. Above the top it is divided by the
     * passenger count and then coerced into range; below the bottom it is multiplied by the count
     * without coercion. Inside the range it is converted only when priceDisplayChanged is set and
     * the modes differ. Example: range 100..500, a saved 900 and 3 passengers give 300.
     */
    private fun clampPrice(
        price: Float,
        minPrice: Float,
        maxPrice: Float,
        state: FilterViewModel.State,
    ) = with(state) {
        val passengersTotalCount = ticketsInfo?.passengersInfo?.totalCount ?: 1

        when {
            price > maxPrice -> (price / passengersTotalCount.toFloat()).coerceIn(minPrice, maxPrice)

            price < minPrice -> price * passengersTotalCount.toFloat()

            args.priceDisplayChanged
                    && commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id
                    && initialPricePerPerson == FlightPriceDisplay.ALL.id -> {
                price / passengersTotalCount.toFloat()
            }

            args.priceDisplayChanged
                    && commonPrefs.flightDisplayPrice == FlightPriceDisplay.ALL.id
                    && initialPricePerPerson == FlightPriceDisplay.SINGLE.id -> {
                price * passengersTotalCount.toFloat()
            }

            else -> {
                price
            }
        }
    }

    /**
     * A null list or a null name gives null. Otherwise the name is resolved for the selected
     * language together with the current locale value.
     */
    private fun getCityName(cities: List<CitiesDTO>?, index: Int): NameDTO? {
        val name = cities?.get(index)?.name ?: return null
        return name.resolveNameDto(commonPrefs.selectedLanguage, locale.value)
    }

    /**
     * The result is set before navigating, so the boolean is posted under REQUEST_KEY as this
     * sheet leaves. The second navigateUp runs only while subFragmentOpen is set, so an open
     * sub-screen is popped along with this sheet.
     */
    private fun dismissWithResult(hasChanged: Boolean) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to hasChanged),
        )

        findNavController().navigateUp()
        if (viewModel.state.value.subFragmentOpen) findNavController().navigateUp()
    }

    private fun registerFragmentResultListeners() {
        // Every sub-screen reports a confirm flag. Only a confirmed result changes the selection,
        // but every result clears subFragmentOpen. A missing sort falls back to BEST.
        setFragmentResultListener("filters_sort_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                viewModel.intentions.trySend(
                    Wish.SelectSort(
                        bundle.getSerializableCompat("sort", SearchResultsSorting::class.java)
                            ?: SearchResultsSorting.BEST
                    )
                )
            }
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(false))
        }
        setFragmentResultListener("filters_agents_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                viewModel.intentions.trySend(
                    Wish.SelectAgents(
                        bundle.getStringArray("agents")?.toList()
                            ?: emptyList()
                    )
                )
            }
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(false))
        }
        // Airlines and alliances come back together and are sent as two separate wishes. A missing
        // array counts as an empty selection.
        setFragmentResultListener("filters_airlines_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                val airlines = bundle.getStringArray("airlines")?.toList()
                val alliances = bundle.getStringArray("alliances")?.toList()
                viewModel.intentions.trySend(
                    Wish.SelectAirlines(
                        airlines ?: emptyList()
                    )
                )
                viewModel.intentions.trySend(
                    Wish.SelectAlliances(
                        alliances ?: emptyList()
                    )
                )
            }
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(false))
        }
        setFragmentResultListener("filters_airports_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                viewModel.intentions.trySend(
                    Wish.SelectAirports(
                        bundle.getStringArray("to_airports_departure")
                            ?.toList() ?: emptyList(),
                        bundle.getStringArray("to_airports_arrival")
                            ?.toList() ?: emptyList(),
                        bundle.getStringArray("back_airports_departure")
                            ?.toList() ?: emptyList(),
                        bundle.getStringArray("back_airports_arrival")
                            ?.toList() ?: emptyList(),
                    )
                )
            }
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(false))
        }
        setFragmentResultListener("filters_transfer_airports_fragment_request_key") { _, bundle ->
            if (bundle.getBoolean("confirm")) {
                viewModel.intentions.trySend(
                    Wish.SelectTransferAirports(
                        bundle.getStringArray("transfer_airports")?.toList()
                            ?: emptyList()
                    )
                )
            }
            viewModel.intentions.trySend(Wish.SetSubFragmentOpen(false))
        }
        // A result under this key closes the filters with a false result, whatever the bundle
        // holds.
        setFragmentResultListener("search_result_fragment_request_key") { _, _ ->
            dismissWithResult(hasChanged = false)
        }
    }

    companion object {

        /**
         * Keys for the result dismissWithResult sends: a boolean under RESULT_KEY that is true
         * only after FilterChanged.
         */
        const val REQUEST_KEY = "filters_fragment_request_key"
        const val RESULT_KEY = "filters_fragment_result"
    }
}
