/*
 * Bottom sheet that shows two horizontally scrolling price-per-day charts, one for the outbound
 * day and, on round trips, one for the return day, and hands the picked dates back to the screen
 * that opened it. PriceChartViewModel state arrives through renderState, which loads each adapter
 * and, once the list is committed, scrolls to the first SELECTED bar. From then on, the bar a
 * LinearSnapHelper centres is the selection. It is stored on the view model and drives the price
 * tooltip, the date labels and the search button text. Filter switches and retry re-send search
 * parameters, and the search button publishes the chosen dates under REQUEST_KEY and closes the
 * sheet.
 */
package com.welvono.sdk.flights.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import app.ui.binding.SearchFiltersBinding as TaDialogPriceChartBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.PriceChartItem
import com.welvono.sdk.flights.ui.items.delegates.createPriceChartDelegate as priceChartAdapterDelegate
import com.welvono.sdk.flights.ui.utils.PriceChartLabelDecoration
import com.welvono.sdk.flights.ui.utils.PriceChartMonthDecoration
import com.welvono.sdk.flights.ui.utils.PriceChartSmoothScroller
import com.welvono.sdk.flights.ui.viewmodels.CurrencyHolder
import com.welvono.sdk.flights.ui.viewmodels.PriceChartViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.observeWithLifecycle
import com.welvono.sdk.internal.ui.utils.screenWidth
import com.welvono.sdk.internal.utils.PriceFormatter
import flowbinding.recyclerview.scrollStateChanges
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.welvono.sdk.internal.logger.Logger
import reactivecircus.flowbinding.recyclerview.scrollEvents

internal class PriceChartDialogFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the injected factory, so vmFactory must already be
     * set when onCreate first touches viewModel.
     */
    public override val viewModel by viewModels<PriceChartViewModel> { vmFactory }

    private val binding by viewBinding(TaDialogPriceChartBinding::bind)

    private val navArgs by navArgs<PriceChartDialogFragmentArgs>()

    /**
     * One snap helper per chart; each is attached in its init method, and findSnapView later
     * reports which bar sits at the snap point.
     */
    private val departureSnapHelper = LinearSnapHelper()
    private val returnSnapHelper = LinearSnapHelper()

    /**
     * Adapter position of the last bar each scroll handler acted on, so repeated scroll-state
     * events for the same bar are ignored; renderState resets both to 0 for every new state.
     */
    private var departureSnapPosition = 0
    private var returnSnapPosition = 0

    /**
     * Vertical translation in pixels for each price tooltip; being StateFlows, an unchanged value
     * emits nothing and so starts no new 100 ms animation.
     */
    private val departureOffset = MutableStateFlow(0f)
    private val returnOffset = MutableStateFlow(0f)

    private var departureVisible = MutableStateFlow(false)
    private var returnVisible = MutableStateFlow(false)

    /**
     * Uses the default locale, so in English a day reads like "05 March, Tue".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd MMMM, EE")

    /**
     * Read from a resource, so it needs an attached context; the first access happens in
     * onViewCreated.
     */
    private val isRightToLeft by lazy {
        requireContext().resources.getBoolean(R.bool.is_right_to_left)
    }

    /**
     * Built on first use from the main thread only, hence no locking; the shared diff callback is
     * cast to the item type, and taps on a bar are routed to onDepartureItemClick.
     */
    private val departureAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<PriceChartItem>>()
        delegatesManager.addDelegate(
            PriceChartItem.VIEW_TYPE,
            priceChartAdapterDelegate(::onDepartureItemClick)
        )
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback as DiffUtil.ItemCallback<PriceChartItem>,
            delegatesManager
        )
    }

    /**
     * Same setup as the departure adapter, but taps go to onReturnItemClick.
     */
    private val returnAdapter by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<PriceChartItem>>()
        delegatesManager.addDelegate(
            PriceChartItem.VIEW_TYPE,
            priceChartAdapterDelegate(::onReturnItemClick)
        )
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback as DiffUtil.ItemCallback<PriceChartItem>,
            delegatesManager
        )
    }

    /**
     * Tooltip background follows the SDK-wide corner style read when the fragment is constructed.
     */
    private val cornerBackground = when (TravelSdk.config.cornerType) {
        CornerType.SHARP -> R.drawable.ta_bg_tooltip_sharp
        CornerType.DEFAULT -> R.drawable.ta_bg_tooltip_default
        CornerType.ROUND -> R.drawable.ta_bg_tooltip_round
    }

    private val departureItemsFlow by lazy {
        binding.departurePriceChart
            .scrollEvents()
            .debounce(50)
            .onEach { }
    }

    private val returnItemsFlow by lazy {
        binding.returnPriceChart
            .scrollEvents()
            .onEach { }
    }

    override val fullScreen = false

    override fun inject() {
        FlightsComponent.component.injectPriceChartDialogFragment(this)
    }

    /**
     * Only on first creation is a search requested from the navigation arguments; after recreation
     * the view model, which outlives the fragment, still holds its state and selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.sendWish(
                wish = PriceChartViewModel.Wish.SearchParamsChanged(
                    ticketsInfo = navArgs.ticketsInfo
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to this inflated view when it is first read.
        return inflater.inflate(R.layout.ta_dialog_price_chart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State is observed last, so the first render already finds both adapters, decorations and
        // snap helpers in place.
        initSearchResultListener()

        initDepartureViews()
        initReturnViews()

        setClickListeners()
        observeState()

        analytics.trackEvent(AnalyticsEvent.OpenPriceChart)
    }

    /**
     * Brings both charts back to the bars kept on the view model; the return chart is only
     * repositioned when a departure bar is selected.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        selectedDeparture?.also {
            val index = departureItems.indexOf(selectedDeparture)
            binding.departurePriceChart.scrollToPosition(index)

            val returnIndex = returnItems.indexOf(selectedReturn)
            binding.returnPriceChart.scrollToPosition(returnIndex)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initDepartureViews() = with(binding) {
        departureTitle.text = getString(
            R.string.ta_price_chart_depart_to,
            getLocationLabel(navArgs.ticketsInfo.to)
        )
        departurePriceChart.adapter = departureAdapter
        // Either decoration is created with the current context; which one is used depends only on
        // the is_right_to_left resource.
        departurePriceChart.addItemDecoration(
            if (isRightToLeft) {
                PriceChartLabelDecoration(requireContext())
            } else {
                PriceChartMonthDecoration(requireContext())
            }
        )
        departureSnapHelper.attachToRecyclerView(departurePriceChart)

        // Collected in the view lifecycle scope, so the animation stops being driven once the view
        // is destroyed.
        departureOffset
            .onEach { selectedDeparturePrice.animate().translationY(it).setDuration(100).start() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        selectedDeparturePrice.setBackgroundResource(cornerBackground)

        // The first onEach runs for every state, dragging and settling included, so labels follow
        // the snapped bar mid-scroll; only the idle state reaches the filter below.
        departurePriceChart.scrollStateChanges()
            .onEach {
                val view = departureSnapHelper.findSnapView(departurePriceChart.layoutManager)
                    ?: return@onEach

                val position = departurePriceChart.getChildAdapterPosition(view)
                if (position == departureSnapPosition) return@onEach
                departureSnapPosition = position

                selectedDeparture = departureItems[position]

                // A DUMMY bar is stored as the selection but stops the scroll, and no price,
                // offset or label is updated for it.
                if (selectedDeparture?.state == PriceChartItem.State.DUMMY) {
                    departurePriceChart.stopScroll()
                } else {
                    updateDeparturePrice()
                    updateDepartureOffset(view as ViewGroup)
                    // The scrolled day is the chosen one: its date, the return's day count and
                    // the total follow it, as a tap does.
                    updateDepartureLabel()
                    returnDate.text = buildDateRangeText()
                    searchButton.text = buildFindPriceText()
                }
            }
            // At rest, the chosen day goes to the view model, so a re-render keeps it and the
            // return days are priced from it.
            .filter { it == RecyclerView.SCROLL_STATE_IDLE && selectedDeparture.isDay() }
            .onEach { viewModel.sendWish(PriceChartViewModel.Wish.DepartDateSelected(selectedDeparture!!.date)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        departureItemsFlow.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initReturnViews() = with(binding) {
        // A one-way trip hides the return widgets, yet the chart below is still wired up and fed
        // whatever fromItems the state carries.
        if (navArgs.ticketsInfo.dates.returnDate == null) {
            returnTitle.isVisible = false
            returnPriceChart.isVisible = false
            returnDate.isVisible = false
            selectedReturnPrice.isVisible = false
            divider2.isVisible = false
        }

        returnTitle.text = getString(
            R.string.ta_price_chart_return_to,
            getLocationLabel(navArgs.ticketsInfo.from)
        )

        // With no item animator, the list swap after a return tap redraws without change
        // animations.
        returnPriceChart.itemAnimator = null
        returnPriceChart.adapter = returnAdapter
        returnPriceChart.addItemDecoration(
            if (isRightToLeft) {
                PriceChartLabelDecoration(requireContext())
            } else {
                PriceChartMonthDecoration(requireContext())
            }
        )
        returnSnapHelper.attachToRecyclerView(returnPriceChart)

        selectedReturnPrice.setBackgroundResource(cornerBackground)
        returnOffset
            .onEach { selectedReturnPrice.animate().translationY(it).setDuration(100).start() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        returnItemsFlow.launchIn(viewLifecycleOwner.lifecycleScope)

        // Mirrors the departure handler, except that landing on a DUMMY bar only skips the updates
        // and does not stop the scroll.
        returnPriceChart.scrollStateChanges()
            .onEach {
                val view = returnSnapHelper.findSnapView(returnPriceChart.layoutManager)
                    ?: return@onEach

                val position = returnPriceChart.getChildAdapterPosition(view)
                if (position == returnSnapPosition) return@onEach
                returnSnapPosition = position

                selectedReturn = returnItems[position]

                if (selectedReturn?.state == PriceChartItem.State.DUMMY) {
                    return@onEach
                } else {
                    updateReturnPrice()
                    updateReturnOffset(view as ViewGroup)
                    returnDate.text = buildDateRangeText()
                }
            }
            .filter { it == RecyclerView.SCROLL_STATE_IDLE && selectedReturn.isDay() }
            .onEach(SendDateWishContinuation(this@PriceChartDialogFragment))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSearchResultListener() {
        // When a result arrives under this key, this sheet closes too.
        setFragmentResultListener("search_result_fragment_request_key") { _, _ ->
            findNavController().navigateUp()
        }
    }

    private fun setClickListeners() = with(binding) {
        // The same search is also reachable only here; the sheet has no other submit path.
        searchButton.setOnClickListener { submitSearch() }
        // Loaders swallow clicks
        departureLoader.setOnClickListener { }
        returnLoader.setOnClickListener { }
        // Retry repeats the original search from the navigation arguments, not the current dates
        // or switch states.
        errorView.setRetryCallback {
            viewModel.sendWish(
                wish = PriceChartViewModel.Wish.SearchParamsChanged(
                    ticketsInfo = navArgs.ticketsInfo
                )
            )
        }
        // Each switch sends both current switch values, so one change never resets the other
        // filter.
        directFlightsSwitch.setOnCheckedChangeListener { _, isChecked ->
            sendFilterIntention(
                isDirectFlight = isChecked,
                isWithLuggage = luggageSwitch.isChecked
            )
        }
        luggageSwitch.setOnCheckedChangeListener { _, isChecked ->
            sendFilterIntention(
                isDirectFlight = directFlightsSwitch.isChecked,
                isWithLuggage = isChecked
            )
        }
    }

    /**
     * Both dates may be null, for example the return date on a one-way trip; the result is set
     * before navigateUp so it is queued when the sheet closes, and the Boolean returned is
     * navigateUp's.
     */
    private fun submitSearch(): Boolean = with(binding) {
        analytics.trackEvent(
            AnalyticsEvent.SearchFromPriceChartEvent(
                leaveDate = selectedDeparture?.date?.toString(),
                returnDate = selectedReturn?.date?.toString(),
                directFlightsOnly = directFlightsSwitch.isChecked,
                baggageIncluded = luggageSwitch.isChecked
            )
        )

        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                DEPART_DATE_KEY to selectedDeparture?.date,
                RETURN_DATE_KEY to selectedReturn?.date
            )
        )

        findNavController().navigateUp()
    }

    /**
     * On a one-way trip the search button is refreshed here, because updateReturnPrice, which
     * otherwise refreshes it, is not reached.
     */
    private fun updateDepartureLabel() = with(binding) {
        departureDate.text = formatDepartureDate()
        if (navArgs.ticketsInfo.dates.returnDate == null) {
            searchButton.text = buildFindPriceText()
        }
    }

    /**
     * With no selection the price defaults to 0.0; the no-price text is chosen when the formatted
     * string is exactly "0".
     */
    private fun updateDeparturePrice() = with(binding) {
        val price = PriceFormatter.formatPrice(selectedDeparture?.price ?: 0.0)
        val currency = CurrencyHolder.currency?.sign
        selectedDeparturePrice.text = if (price == "0") {
            getString(R.string.ta_price_chart_no_price)
        } else {
            getString(
                R.string.ta_price_chart_price_from,
                "$price $currency"
            )
        }
    }

    /**
     * Unlike the departure price, this compares the raw number with 0.0; it also refreshes the
     * search button, whose text includes the return price.
     */
    private fun updateReturnPrice() = with(binding) {
        val price = selectedReturn?.price ?: 0.0
        val currency = CurrencyHolder.currency?.sign
        selectedReturnPrice.text = if (price == 0.0) {
            getString(R.string.ta_price_chart_no_price)
        } else {
            getString(
                R.string.ta_price_chart_price_from,
                "${PriceFormatter.formatPrice(price)} $currency"
            )
        }

        searchButton.text = buildFindPriceText()
    }

    private fun observeState() {
        viewModel.state.observeWithLifecycle(viewLifecycleOwner, ::renderState)
    }

    /**
     * The error view is visible exactly when an error is present.
     */
    private fun showError(error: Throwable?) = with(binding) {
        if (error != null) {
            errorView.showError(error)
        }
        errorView.isVisible = error != null
    }

    /**
     * The current bar dates replace the ones in the arguments, so a filter change keeps the chosen
     * days; with nothing selected the dates go out as null.
     */
    private fun sendFilterIntention(isDirectFlight: Boolean, isWithLuggage: Boolean) {
        val info = navArgs.ticketsInfo
            .copy(
                dates = SelectedDates.FlightDates(
                    selectedDeparture?.date,
                    selectedReturn?.date
                )
            )
        viewModel.sendWish(
            PriceChartViewModel.Wish.SearchParamsChanged(
                ticketsInfo = info,
                directFlights = isDirectFlight,
                withLuggage = isWithLuggage
            )
        )
    }

    /**
     * The selection and date label change at once; price and tooltip offset follow when the scroll
     * handler sees the new snap position after the smooth scroll.
     */
    private fun onDepartureItemClick(view: View, item: PriceChartItem) {
        val position = binding.departurePriceChart.layoutManager?.getPosition(view) ?: return
        binding.departurePriceChart.smoothScrollTo(position)
        selectedDeparture = item
        binding.departureDate.text = formatDepartureDate()
    }

    private fun onReturnItemClick(view: View, item: PriceChartItem) {
        // Nothing happens if the chart has no layout manager.
        val position = binding.returnPriceChart.layoutManager?.getPosition(view) ?: return

        selectedReturn = item
        binding.returnDate.text = buildDateRangeText()
        binding.searchButton.text = buildFindPriceText()

        binding.returnPriceChart.smoothScrollTo(position)

        // Waits 250 ms so the smooth scroll runs before the list is re-sent. The copy is built off
        // the main thread. Only the tapped index stays SELECTED: the chart scrolls to the first
        // SELECTED item when the list comes back, so an earlier selection goes back to NORMAL.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(250)
            val newItems = withContext(Dispatchers.IO) {
                returnItems.mapIndexed { index, returnItem ->
                    if (index == position) {
                        returnItem.copy(state = PriceChartItem.State.SELECTED)
                    } else if (returnItem.state == PriceChartItem.State.SELECTED) {
                        returnItem.copy(state = PriceChartItem.State.NORMAL)
                    } else {
                        returnItem
                    }
                }
            }
            viewModel.sendWish(PriceChartViewModel.Wish.FromItemsUpdated(newItems))
        }
    }

    /**
     * Always starts a PriceChartSmoothScroller aimed at position; immediate is passed through and
     * every call here uses the default false.
     */
    private fun RecyclerView.smoothScrollTo(position: Int, immediate: Boolean = false) {
        PriceChartSmoothScroller(requireContext(), immediate)
            .apply { targetPosition = position }
            .also { layoutManager?.startSmoothScroll(it) }
    }

    /**
     * The offset is the free height above the bar: with a first child 120 px tall and progress
     * 0.75, it is 120 − 90 = 30 px; a missing selection gives the full 120, and progress above 1
     * is clamped to 0.
     */
    private fun updateDepartureOffset(viewGroup: ViewGroup) {
        val height = viewGroup.getChildAt(0).height.toFloat()
        val progress = height - height * (selectedDeparture?.progress ?: 0f)
        departureOffset.value = progress.coerceAtLeast(0f)
    }

    private fun updateReturnOffset(viewGroup: ViewGroup) {
        val height = viewGroup.getChildAt(0).height.toFloat()
        val progress = height - height * (selectedReturn?.progress ?: 0f)
        returnOffset.value = progress.coerceAtLeast(0f)
    }

    /**
     * Tries cases.vi, then cityCases.vi, then the city name inside ta_price_chart_to_city, and
     * returns an empty string when none is present or location is null.
     */
    private fun getLocationLabel(location: LocationInfo?): String {
        return when {
            location == null -> ""
            location.cases?.vi != null -> location.cases.vi
            location.cityCases?.vi != null -> location.cityCases.vi
            location.cityName != null -> getString(
                R.string.ta_price_chart_to_city,
                location.cityName
            )
            else -> ""
        }
    }

    /**
     * Empty unless both dates are selected. For a departure on the 10th and a return on the 17th,
     * days is 7 and the text is the formatted return date, a dash, then the ta_days_count plural
     * for 7; with 0 days only the date is shown.
     */
    private fun buildDateRangeText(): String {
        val departure = selectedDeparture?.date ?: return ""
        val `return` = selectedReturn?.date ?: return ""
        val days = (`return`.toEpochDay() - departure.toEpochDay())
            .toInt()
        val daysText = resources.getQuantityString(R.plurals.ta_days_count, days, days)
        return if (days == 0) {
            `return`.format(dateFormatter)
        } else {
            "${`return`.format(dateFormatter)} – $daysText"
        }
    }

    /**
     * With a return bar selected the two prices are added, for example 120.0 + 80.0 = 200.0;
     * otherwise only the departure price counts, and a total of 0.0 shows the no-price text.
     */
    private fun buildFindPriceText(): String {
        val currency = CurrencyHolder.currency?.sign
        val price = if (selectedReturn != null) {
            (selectedReturn?.price ?: 0.0) + (selectedDeparture?.price ?: 0.0)
        } else {
            selectedDeparture?.price ?: 0.0
        }
        return if (price == 0.0) {
            getString(R.string.ta_price_chart_find_no_price)
        } else {
            getString(
                R.string.ta_price_chart_find_from,
                "${PriceFormatter.formatPrice(price)} $currency"
            )
        }
    }

    /**
     * Reads the adapter's current differ list, which changes only once setItems has committed a
     * new list.
     */
    private val departureItems: List<PriceChartItem>
        get() = departureAdapter.items

    private val returnItems: List<PriceChartItem>
        get() = returnAdapter.items

    /**
     * Kept on the view model rather than in the fragment, so the choice survives recreation and
     * stays in place across renders.
     */
    private var selectedDeparture: PriceChartItem?
        get() = viewModel.selectedDepartItem
        set(value) {
            viewModel.selectedDepartItem = value
        }
    internal var selectedReturn: PriceChartItem?
        get() = viewModel.selectedReturnItem
        set(value) {
            viewModel.selectedReturnItem = value
        }

    /** A chosen bar that is a day, not one of the empty bars at the chart's ends. */
    private fun PriceChartItem?.isDay() = this != null && state != PriceChartItem.State.DUMMY

    private fun formatDepartureDate(): String {
        return selectedDeparture?.date?.format(dateFormatter) ?: ""
    }

    /**
     * Runs on every emitted state: snap positions are reset, the error, loaders and tooltips are
     * shown or hidden, and the non-empty lists are handed to the adapters.
     */
    private fun renderState(vs: PriceChartViewModel.State) = with(binding) {
        Logger.tag("state").log("renderState. items size: ${vs.toItems.size}")

        departureSnapPosition = 0
        returnSnapPosition = 0

        showError(vs.error)

        // && binds tighter than ||: on a round trip with departure items loaded but no return
        // items yet, both loaders show and the departure tooltip is hidden.
        departureLoader.isVisible =
            vs.toItems.isEmpty() || navArgs.ticketsInfo.dates.returnDate != null && vs.fromItems.isEmpty()
        selectedDeparturePrice.isInvisible =
            vs.toItems.isEmpty() || navArgs.ticketsInfo.dates.returnDate != null && vs.fromItems.isEmpty()

        returnLoader.isVisible = navArgs.ticketsInfo.dates.returnDate != null && vs.fromItems.isEmpty()
        selectedReturnPrice.isVisible = vs.fromItems.isNotEmpty()

        // The button and both filter switches share one rule, so filters cannot be changed while
        // required lists are empty.
        searchButton.isEnabled = isSearchEnabled(vs)
        directFlightsSwitch.isEnabled = isSearchEnabled(vs)
        luggageSwitch.isEnabled = isSearchEnabled(vs)

        // The scroll setup runs in the commit callback, after the differ has applied the list; an
        // empty list is skipped, so earlier bars stay on screen.
        if (vs.toItems.isNotEmpty()) {
            departureVisible.value = true
            departureAdapter.setItems(vs.toItems) {
                setupDepartureScroll(this@with)
            }
        }

        if (vs.fromItems.isNotEmpty()) {
            returnVisible.value = true
            returnAdapter.setItems(vs.fromItems) {
                setupReturnScroll(this@with)
            }
        }
    }

    /**
     * Finds the first SELECTED item; without one, the position, selection and labels are left as
     * they were.
     */
    private fun setupDepartureScroll(binding: TaDialogPriceChartBinding) {
        val newItems = departureItems

        val pos = newItems.indexOfFirst {
            it.state == PriceChartItem.State.SELECTED
        }

        if (pos < 0) return

        val layoutManager = binding.departurePriceChart.layoutManager
                as LinearLayoutManager
        // Places the bar's leading edge half of 32 dp before the screen centre, minus 1 px: on a
        // 1080 px screen where 32 dp is 84 px, that is 540 − 42 − 1 = 497.
        val offset = requireContext().screenWidth / 2 - 32.dp.toInt() / 2 - 1
        layoutManager.scrollToPositionWithOffset(pos, offset)

        selectedDeparture = departureItems[pos]
        updateDeparturePrice()
        updateDepartureLabel()

        // The tooltip offset is only updated if a snap view can be found right after the jump;
        // otherwise it keeps its previous value.
        departureSnapHelper.findSnapView(binding.departurePriceChart.layoutManager)?.let {
            updateDepartureOffset(it as ViewGroup)
        }
        departureVisible.value = false
    }

    /**
     * Same steps as the departure setup, for the return chart, without the tooltip offset update.
     */
    private fun setupReturnScroll(binding: TaDialogPriceChartBinding) {
        val newItems = returnItems

        val pos = newItems.indexOfFirst {
            it.state == PriceChartItem.State.SELECTED
        }

        if (pos < 0) return

        val layoutManager = binding.returnPriceChart.layoutManager
                as LinearLayoutManager
        val offset = requireContext().screenWidth / 2 - 32.dp.toInt() / 2 - 1
        layoutManager.scrollToPositionWithOffset(pos, offset)

        selectedReturn = returnItems[pos]
        binding.returnDate.text = buildDateRangeText()
        returnVisible.value = false

        updateReturnPrice()

        // Nudge the chart once it is laid out
        binding.returnPriceChart.doOnLayout {
            // A 1 px smooth scroll makes the chart settle and go idle again, which lets the snap
            // helper and the scroll-state handler act on the new list.
            binding.returnPriceChart.smoothScrollBy(1, 0)
        }
    }

    /**
     * A one-way trip needs only departure items; a round trip needs both lists loaded.
     */
    private fun isSearchEnabled(vs: PriceChartViewModel.State) =
        if (navArgs.ticketsInfo.dates.returnDate == null) {
            vs.toItems.isNotEmpty()
        } else {
            vs.toItems.isNotEmpty() && vs.fromItems.isNotEmpty()
        }

    companion object {
        /**
         * The result bundle carries the departure and return dates under these keys, each of which
         * may be null.
         */
        const val REQUEST_KEY = "price_chart_fragment_request_key"
        const val DEPART_DATE_KEY = "depart_date"
        const val RETURN_DATE_KEY = "return_date"
    }
}
