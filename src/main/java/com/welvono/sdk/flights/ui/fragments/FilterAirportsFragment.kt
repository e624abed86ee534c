/*
 * A bottom sheet lets the user choose which departure and arrival airports, on the outbound and
 * return legs, filter the search results. On first creation it seeds its own view model with
 * airport boundaries, places and cities read from the search-results view model, together with the
 * selections passed in navigation arguments. Checkbox toggles in the list become add, remove,
 * select-all or clear wishes sent to the view model, and each emitted state replaces the adapter
 * items. When the view model emits SelectionsChanged, the four lists are tracked in analytics,
 * returned under REQUEST_KEY with CONFIRM true, and the sheet navigates up; cancelling returns
 * only CONFIRM false.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.DialogInterface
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
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import app.ui.binding.AirportsSheetBinding as TaFragmentFilterAirportsBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createCheckDelegate
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createDetailedDelegate
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createTitleDelegate
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.viewmodels.FlightsFilterViewModel as FilterAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.observe
import app.ticket.items.AirportItem
import app.ticket.items.FilterSelectAllItem
import app.ticket.items.FilterTitleItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.LazyThreadSafetyMode

internal class FilterAirportsFragment :
    BaseBottomSheetDialogFragment() {

    companion object {
        const val REQUEST_KEY = "filters_airports_fragment_request_key"

        const val TO_AIRPORTS_DEPARTURE = "to_airports_departure"
        const val TO_AIRPORTS_ARRIVAL = "to_airports_arrival"
        const val BACK_AIRPORTS_DEPARTURE = "back_airports_departure"
        const val BACK_AIRPORTS_ARRIVAL = "back_airports_arrival"
        /**
         * Boolean key in the result bundle: true only from submitResult, which also adds the four
         * airport arrays, and false from onCancel, which adds no arrays.
         */
        const val CONFIRM = "confirm"
    }

    private val args: FilterAirportsFragmentArgs by navArgs()
    private val binding: TaFragmentFilterAirportsBinding by viewBinding(TaFragmentFilterAirportsBinding::bind)

    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String>

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Scoped to this fragment, unlike searchResultsViewModel, which is shared through the
     * searchResults navigation graph and supplies the data loaded there.
     */
    override val viewModel: FilterAirportsViewModel by viewModels { vmFactory }

    /**
     * navGraphViewModels needs the R.id.searchResults graph on the back stack when first read;
     * otherwise the delegate throws.
     */
    private val searchResultsViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must be first touched on one thread,
     * here the main thread in initViews.
     */
    private val adapterDelegate by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // The check delegate passes only the checked flag, and the detailed delegate
                // passes the code, leg, side and checked flag, matching addAllAirports and
                // addAirportToFilter.
                addDelegate(FilterSelectAllItem.getLayoutRes(), createCheckDelegate(::addAllAirports))
                addDelegate(FilterTitleItem.getLayoutRes(), createTitleDelegate())
                addDelegate(AirportItem.VIEW_TYPE, createDetailedDelegate(::addAirportToFilter))
            },
        )
    }

    override fun inject() {
        // Fills the @Inject fields; vmFactory must be set before viewModel or
        // searchResultsViewModel is first read, because both delegates use it lazily.
        FlightsComponent.component.injectFilterAirportsFragment(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside tap reports CONFIRM false with no airport arrays, so the
        // listener must not read them in that case.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM to false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeds only on first creation; after a configuration change the view model keeps the
        // user's edits, and sending the original arguments again would overwrite them.
        if (savedInstanceState == null) {
            // Boundaries and places may be null if no search results exist yet; the null is passed
            // on and counts as zero airports below.
            val filterBoundaries =
                searchResultsViewModel.filterBoundaries?.airports
            val places = searchResultsViewModel.searchResults?.places
            val cities = searchResultsViewModel.cities

            // The navigation arguments arrive as arrays; the wish takes lists.
            val selectedToAirportsDeparture = args.toAirportsDeparture.toList()
            val selectedToAirportsArrival = args.toAirportsArrival.toList()
            val selectedBackAirportsDeparture = args.backAirportsDeparture.toList()
            val selectedBackAirportsArrival = args.backAirportsArrival.toList()

            // Everything counts as selected when the selections cover every airport of the filter boundaries
            val allForwardSelected = selectedToAirportsDeparture.size +
                selectedToAirportsArrival.size + selectedBackAirportsDeparture.size +
                selectedBackAirportsArrival.size ==
                (filterBoundaries?.get("0")?.departure?.entries?.size ?: 0) +
                (filterBoundaries?.get("0")?.arrival?.entries?.size ?: 0) +
                (filterBoundaries?.get("1")?.departure?.entries?.size ?: 0) +
                (filterBoundaries?.get("1")?.arrival?.entries?.size ?: 0)

            // selectedAll is a count comparison: boundaries with 3 departure and 2 arrival
            // airports under "0" and nothing under "1" total 5, so arguments holding 5 codes in
            // all give true. With no boundaries and empty arguments, 0 == 0 also gives true.
            // trySend does not suspend and its result is not checked.
            viewModel.intentions.trySend(
                FilterAirportsViewModel.Wish.ReplaceStateWish(
                    airports = filterBoundaries,
                    places = places,
                    cities = cities,
                    selectedToAirportsDeparture = selectedToAirportsDeparture,
                    selectedToAirportsArrival = selectedToAirportsArrival,
                    selectedBackAirportsDeparture = selectedBackAirportsDeparture,
                    selectedBackAirportsArrival = selectedBackAirportsArrival,
                    selectedAll = allForwardSelected,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.ta_fragment_filter_airports, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.title.text = getString(R.string.ta_filters_airports_title)

        binding.airportsList.adapter = adapterDelegate
        // The button does not submit directly; the view model answers ShowSelectionsWish with the
        // SelectionsChanged side effect handled below.
        binding.selectBtn.setOnClickListener { viewModel.intentions.trySend(FilterAirportsViewModel.Wish.ShowSelectionsWish) }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed while the
        // fragment lives on.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.observe(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: FilterAirportsViewModel.State) {
        binding.apply {
            // The differ compares the new list with CommonDiffutilCallback off the main thread,
            // then dispatches only the changed rows.
            adapterDelegate.items = state.items
        }
    }

    private fun handleSideEffect(sideEffect: FilterAirportsViewModel.SideEffect) {
        // Any other side effect is ignored here.
        when (sideEffect) {
            is FilterAirportsViewModel.SideEffect.SelectionsChanged -> {
                submitResult(
                    sideEffect.selectedToAirportsDeparture,
                    sideEffect.selectedToAirportsArrival,
                    sideEffect.selectedBackAirportsDeparture,
                    sideEffect.selectedBackAirportsArrival,
                )
            }

            else -> {}
        }
    }

    /**
     * toDirection selects the outbound or return leg and departureAirport selects its departure or
     * arrival list; checking adds the code and unchecking removes it.
     */
    private fun addAirportToFilter(
        iata: String,
        toDirection: Boolean,
        departureAirport: Boolean,
        isChecked: Boolean,
    ) {
        viewModel.intentions.trySend(
            when (isChecked) {
                true -> {
                    FilterAirportsViewModel.Wish.AddAirportWish(iata, toDirection, departureAirport)
                }

                else -> {
                    FilterAirportsViewModel.Wish.RemoveAirportWish(
                        iata,
                        toDirection,
                        departureAirport,
                    )
                }
            },
        )
    }

    /**
     * The select-all row maps checked to SelectAllWish and unchecked to ClearSelectionsWish.
     */
    private fun addAllAirports(isChecked: Boolean) {
        viewModel.intentions.trySend(
            when (isChecked) {
                true -> FilterAirportsViewModel.Wish.SelectAllWish
                else -> FilterAirportsViewModel.Wish.ClearSelectionsWish
            },
        )
    }

    private fun submitResult(
        selectedToAirportsDeparture: List<String>,
        selectedToAirportsArrival: List<String>,
        selectedBackAirportsDeparture: List<String>,
        selectedBackAirportsArrival: List<String>,
    ) {
        // The order is outbound departure, outbound arrival, return departure, return arrival; a
        // code chosen in several lists appears once per list.
        val airportsNames = selectedToAirportsDeparture + selectedToAirportsArrival +
            selectedBackAirportsDeparture + selectedBackAirportsArrival
        // Each code is looked up by key among the search-result airports and named via
        // resolveDefaultName with the chosen language and locale. Unknown codes, or missing
        // results, give "" and are dropped. For example, ["AAA","BBB"] with only AAA known yields
        // one name, so the two lists need not line up by index.
        val mappedNames =
            airportsNames.map { iata ->
                searchResultsViewModel.searchResults?.places?.airports?.entries?.firstOrNull { airport ->
                    airport.key == iata
                }?.value?.name?.resolveDefaultName(
                    commonPrefs.selectedLanguage,
                    locale.value,
                ) ?: ""
            }.filter { it != "" }

        // Empty lists are sent as null rather than as empty values.
        analytics.trackEvent(
            AnalyticsEvent.FilterAirportsEvent(
                airportIata = airportsNames.takeIf { it.isNotEmpty() },
                airportName = mappedNames.takeIf { it.isNotEmpty() },
            ),
        )

        // The lists become arrays so bundleOf stores them as string arrays under the keys the
        // listener reads.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM to true,
                TO_AIRPORTS_DEPARTURE to selectedToAirportsDeparture.toTypedArray(),
                TO_AIRPORTS_ARRIVAL to selectedToAirportsArrival.toTypedArray(),
                BACK_AIRPORTS_DEPARTURE to selectedBackAirportsDeparture.toTypedArray(),
                BACK_AIRPORTS_ARRIVAL to selectedBackAirportsArrival.toTypedArray(),
            ),
        )

        // The result is set before navigating up, so the listener still receives it when this
        // sheet closes.
        findNavController().navigateUp()
    }
}
