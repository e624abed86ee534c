/*
 * Lets the user pick transfer airports for a flight search filter in a bottom sheet. On first
 * creation it seeds its own view model with the airports offered by the shared search results view
 * model and the codes preselected through navigation arguments. List taps become wishes sent to
 * that view model, whose state fills the list and whose confirmation effect publishes the result.
 * Both view models are built by the injected vmFactory, so inject must have run before either
 * delegate is first read.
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
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.viewmodels.AirportFilterViewModel as FilterTransferAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.AirportFilterViewModel.Wish as AirportFilterWish
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.collectWithLifecycle
import app.ticket.items.AirportItem
import app.ticket.items.FilterSelectAllItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.LazyThreadSafetyMode

internal class FilterTransferAirportsFragment : BaseBottomSheetDialogFragment() {

    override val viewModel: FilterTransferAirportsViewModel by viewModels { vmFactory }

    /**
     * Scoped to the searchResults navigation graph, so this is the same instance other
     * destinations in that graph use, and the search data read below comes from there.
     */
    private val searchViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }

    private val binding by viewBinding(TaFragmentFilterAirportsBinding::bind)

    private val args: FilterTransferAirportsFragmentArgs by navArgs()

    /**
     * Built once per fragment instance and reused across view recreation; the select-all row and
     * the airport rows each route their checkbox callback to a wish.
     */
    private val airportsAdapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(FilterSelectAllItem.getLayoutRes(), createCheckDelegate(::addAllAirports))
                addDelegate(AirportItem.layoutRes, createDetailedDelegate(::addAirportToFilter))
            }
        )
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    internal lateinit var locale: MutableStateFlow<String>

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * A listener under REQUEST_KEY always gets CONFIRM_KEY, but TRANSFER_AIRPORTS_KEY, a String
     * array of codes, is present only when the selection was confirmed.
     */
    internal companion object {
        const val REQUEST_KEY = "filters_transfer_airports_fragment_request_key"
        const val TRANSFER_AIRPORTS_KEY = "transfer_airports"
        const val CONFIRM_KEY = "confirm"
    }

    override fun inject() {
        FlightsComponent.component.injectFilterTransferAirportsFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initial data is only sent on first creation; a restored instance keeps the view model state.
        if (savedInstanceState == null) {
            val availableAirports = searchViewModel.filterBoundaries?.transfersAirports
            val airportsList = searchViewModel.searchResults?.places
            val placesArray = args.transfersAirports.toList()

            // Only counts are compared, not the codes themselves: 3 available airports and 3
            // preselected codes give true. A missing boundary counts as 0, so an empty argument
            // array also gives true.
            val allAirportsSelected = if ((availableAirports?.entries?.size ?: 0) == placesArray.size) {
                true
            } else false

            // trySend does not suspend; its result is ignored, so a wish the channel cannot accept
            // is dropped.
            viewModel.intentions.trySend(
                AirportFilterWish.UpdateData(
                    airports = availableAirports,
                    places = airportsList,
                    selectedAirports = placesArray,
                    selectedAll = allAirportsSelected,
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.ta_fragment_filter_airports, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.ta_filters_transfer_airports_title)
        binding.airportsList.adapter = airportsAdapter
        binding.selectBtn.setOnClickListener(::onSelectClick)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection follows the view lifecycle, so rendering stops once the view and its binding
        // are gone.
        viewModel.state.collectWithLifecycle(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.collectWithLifecycle(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: FilterTransferAirportsViewModel.State) {
        with(binding) {
            // AsyncListDiffer compares the new list with the old one using CommonDiffutilCallback
            // before the rows update.
            airportsAdapter.items = state.items
        }
    }

    private fun handleSideEffect(event: FilterTransferAirportsViewModel.Effect) {
        // Any other effect type is ignored here.
        if (event is FilterTransferAirportsViewModel.Effect.ConfirmedAirports) {
            confirmSelection(event.selectedAirports)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Closing by back or an outside touch reports confirm false with no airport list, so the
        // listener must check CONFIRM_KEY before reading airports.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    private fun onSelectClick(view: View) {
        viewModel.intentions.trySend(AirportFilterWish.ConfirmSelection)
    }

    private fun addAirportToFilter(airportCode: String, origin: Boolean, destination: Boolean, checked: Boolean) {
        viewModel.intentions.trySend(
            if (checked) {
                // The origin and destination flags from the row are passed through unchanged; only
                // checked chooses between select and deselect.
                AirportFilterWish.SelectAirport(airportCode, origin, destination)
            } else {
                AirportFilterWish.DeselectAirport(airportCode, origin, destination)
            }
        )
    }

    private fun addAllAirports(checked: Boolean) {
        viewModel.intentions.trySend(
            if (checked) AirportFilterWish.SelectAllAirports else AirportFilterWish.ClearSelection
        )
    }

    private fun confirmSelection(selectedAirports: List<String>) {
        // Each code is looked up by a linear search over the airports map; an unknown code or a
        // missing name yields an empty string that is then filtered out. With codes A and B where
        // only A is known, one name results, so names are not index-aligned with codes.
        val selectedAirportNames = selectedAirports.map { airportCode ->
            searchViewModel.searchResults?.places?.airports?.entries?.firstOrNull { it.key == airportCode }?.value?.name?.let {
                it.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
            }.orEmpty()
        }.filter { it.isNotEmpty() }

        analytics.trackEvent(
            AnalyticsEvent.FilterAirportsEvent(
                airportIata = selectedAirports.ifEmpty { null },
                airportName = selectedAirportNames.ifEmpty { null }
            )
        )

        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM_KEY to true,
                TRANSFER_AIRPORTS_KEY to selectedAirports.toTypedArray()
            )
        )
        // The result is set before navigating up, so the listener receives it when the previous
        // destination becomes active again.
        findNavController().navigateUp()
    }
}
