/*
 * Presents a bottom sheet for choosing which airlines and alliances filter the flight search
 * results. On first creation it reads the filter boundaries, the search results and the
 * preselected ids from the navigation arguments, then sends them as a LoadFilters intention to its
 * own view model. Each row toggle becomes an add, remove, select-all or clear intention, and every
 * emitted state replaces the list items. Pressing the select button sends ApplyFilters. The
 * resulting FilterResults side effect is logged to analytics, published as a fragment result under
 * REQUEST_KEY and followed by navigating up, while cancelling publishes only CONFIRM_KEY false.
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
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentFilterAirlinesBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.airlineItemDelegate
import com.welvono.sdk.flights.ui.items.delegates.checkableItemDelegate
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createCheckDelegate
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates.createTitleDelegate
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.viewmodels.FlightFilterViewModel as FilterAirlinesViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.observe
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.listitems.SpacerItem
import app.ticket.items.AirlineFlightItem
import app.ticket.items.CheckableFlightItem
import app.ticket.items.FilterSelectAllItem
import app.ticket.items.FilterTitleItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
internal class FilterAirlinesFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * The delegate builds the view model lazily with the injected factory, so vmFactory must be
     * set before the first access of viewModel.
     */
    override val viewModel: FilterAirlinesViewModel by viewModels { vmFactory }

    /**
     * The view model is scoped to the searchResults navigation graph, so it is the same instance
     * the results screen uses. Resolving it throws if that graph has no back stack entry.
     */
    private val searchResultsViewModel by navGraphViewModels<SearchResultsViewModel>(R.id.searchResults) { vmFactory }
    private val binding by viewBinding(TaFragmentFilterAirlinesBinding::bind)
    private val navArgs by navArgs<FilterAirlinesFragmentArgs>()

    /**
     * NONE skips synchronisation because the adapter is only touched from UI callbacks. The differ
     * compares lists off the main thread, and each delegate is keyed by the view type of the item
     * it binds.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // The select-all row reports its new checked state to addAll.
                addDelegate(FilterSelectAllItem.getLayoutRes(), createCheckDelegate(this@FilterAirlinesFragment::addAll))
                addDelegate(SpacerItem.viewType, createSpacerDelegate())
                addDelegate(FilterTitleItem.getLayoutRes(), createTitleDelegate())
                addDelegate(AirlineFlightItem.viewType, airlineItemDelegate(::addAirlineToFilter))
                addDelegate(CheckableFlightItem.viewType, checkableItemDelegate(::addAllianceToFilter))
            }
        )
    }

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var locale: MutableStateFlow<String>

    override fun inject() {
        FlightsComponent.component.injectFilterAirlinesFragment(this)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Sending false lets the listener tell a dismissal apart from a confirmed selection, which
        // carries true and the id arrays.
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A view model from viewModels survives configuration changes, so loading only on first
        // creation keeps the user's toggles from being reset by the original arguments.
        if (savedInstanceState == null) {
            val airlines = searchResultsViewModel.filterBoundaries?.airlines
            val alliances = searchResultsViewModel.filterBoundaries?.alliances
            val airlinesMap = searchResultsViewModel.searchResults?.airlines
            val alliancesMap = searchResultsViewModel.searchResults?.alliances
            val selectedAirlines = navArgs.selectedAirlines.toList()
            val selectedAlliances = navArgs.selectedAlliances.toList()
            // Missing boundaries count as zero entries
            val selectAll = (airlines?.entries?.size ?: 0) == selectedAirlines.size &&
                (alliances?.entries?.size ?: 0) == selectedAlliances.size

            // selectedAll compares counts only, not ids. For example, 5 airline and 2 alliance
            // boundary entries with 5 and 2 preselected ids give true, while 4 preselected
            // airlines give false. The result of trySend is ignored.
            viewModel.intentions.trySend(
                FilterAirlinesViewModel.FilterWish.LoadFilters(
                    filterAirlines = airlines,
                    filterAlliances = alliances,
                    airlines = airlinesMap,
                    alliances = alliancesMap,
                    selectedAirlines = selectedAirlines,
                    selectedAlliances = selectedAlliances,
                    selectedAll = selectAll
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_fragment_filter_airlines, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        // The adapter outlives the view, so it is attached again to each newly inflated list.
        binding.airlinesList.adapter = adapter
        binding.selectButton.setOnClickListener {
            viewModel.intentions.trySend(FilterAirlinesViewModel.FilterWish.ApplyFilters)
        }
    }

    private fun observeViewModel() {
        // Collection is tied to viewLifecycleOwner, so updates stop while the view is destroyed
        // and resume for the new view.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.sideEffectFlow.observe(viewLifecycleOwner, ::handleSideEffect)
    }

    private fun renderState(state: FilterAirlinesViewModel.State) {
        with(binding) {
            // The differ dispatches only the changed rows, so sending the whole list each time is
            // cheap.
            adapter.setItems(state.items)
        }
    }

    private fun handleSideEffect(event: FilterAirlinesViewModel.FilterSideEffect) {
        when (event) {
            is FilterAirlinesViewModel.FilterSideEffect.FilterResults -> {
                confirmSelection(
                    selectedAirlines = event.selectedAirlines,
                    selectedAlliances = event.selectedAlliances
                )
            }
        }
    }

    /**
     * A true isSelected adds the airline code and a false one removes it, so the row always
     * reports its new state rather than a toggle request.
     */
    private fun addAirlineToFilter(code: String, isSelected: Boolean) {
        val wish = when {
            isSelected -> FilterAirlinesViewModel.FilterWish.AddAirline(code)
            else -> FilterAirlinesViewModel.FilterWish.RemoveAirline(code)
        }

        viewModel.intentions.trySend(wish)
    }

    private fun addAllianceToFilter(uuid: String, isSelected: Boolean) {
        val wish = when {
            isSelected -> FilterAirlinesViewModel.FilterWish.AddAlliance(uuid)
            else -> FilterAirlinesViewModel.FilterWish.RemoveAlliance(uuid)
        }

        viewModel.intentions.trySend(wish)
    }

    private fun addAll(shouldSelect: Boolean) {
        val wish = when {
            shouldSelect -> FilterAirlinesViewModel.FilterWish.SelectAll
            else -> FilterAirlinesViewModel.FilterWish.ClearSelections
        }

        viewModel.intentions.trySend(wish)
    }

    private fun confirmSelection(selectedAirlines: List<String>, selectedAlliances: List<String>) {
        // The analytics id list puts all airline codes first, followed by all alliance uuids.
        val selectedIds = selectedAirlines + selectedAlliances
        val airlineNames = searchResultsViewModel.searchResults?.airlines
        val allianceNames = searchResultsViewModel.searchResults?.alliances
        // Each code is found by a linear scan of the result entries, and its name is localised
        // with the stored language and the current locale. Codes with no entry or no name become
        // an empty string and are dropped, so this list can be shorter than selectedAirlines.
        val appliedAirlines = selectedAirlines.map { id ->
            airlineNames?.entries?.firstOrNull { it.key == id }?.value?.name?.resolveDefaultName(
                selectedLanguage = commonPrefs.selectedLanguage,
                currentLocale = locale.value
            ) ?: ""
        }.filter { it != "" }

        // Alliance names are used exactly as stored, without localisation, and unmatched uuids are
        // dropped the same way.
        val appliedAlliances = selectedAlliances.map { uuid ->
            allianceNames?.entries?.firstOrNull { it.key == uuid }?.value?.name ?: ""
        }.filter { it != "" }

        val allAppliedFilters = ArrayList<String>()
        allAppliedFilters.addAll(appliedAirlines)
        allAppliedFilters.addAll(appliedAlliances)

        // Both lists are sent as null when empty, so an empty selection is reported without ids or
        // names.
        analytics.trackEvent(
            AnalyticsEvent.FilterAirlinesEvent(
                selectedIds.ifEmpty { null },
                allAppliedFilters.ifEmpty { null }
            )
        )

        // The ids travel as arrays, which bundleOf stores as string arrays, and the listener reads
        // them back under AIRLINES_KEY and ALLIANCES_KEY.
        setFragmentResult(
            REQUEST_KEY, bundleOf(
                CONFIRM_KEY to true, AIRLINES_KEY to selectedAirlines.toTypedArray(),
                ALLIANCES_KEY to selectedAlliances.toTypedArray()
            )
        )

        // The result is set before leaving, so the listener on the previous destination receives
        // it once that destination is started again.
        findNavController().navigateUp()
    }

    /**
     * These keys form the contract with whichever fragment registers a result listener for this
     * sheet.
     */
    public companion object {

        public const val REQUEST_KEY: String = "filters_airlines_fragment_request_key"

        public const val AIRLINES_KEY: String = "airlines"

        public const val ALLIANCES_KEY: String = "alliances"

        public const val CONFIRM_KEY: String = "confirm"
    }
}
