/*
 * Shows a bottom sheet where the user ticks which booking agents to keep in a flight search
 * filter, and hands the choice back to the screen that opened it through a fragment result. On
 * first creation it seeds its own view model with the agent boundaries and search results held by
 * the search-results graph view model, plus the preselected ids from the navigation arguments. Row
 * taps and the select button are sent to the view model as intentions. Its state flow redraws the
 * list, and its ApplySelectedAgents side effect logs analytics, posts the result and navigates up.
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
import app.ui.binding.AgentsListBinding as TaFragmentFilterAgentsBinding
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.checkableItemDelegate
import com.welvono.sdk.flights.ui.items.delegates.FlightItemDelegates
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.viewmodels.FilterAgentsViewModel
import com.welvono.sdk.flights.ui.viewmodels.SearchResultsViewModel
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.observeFlow
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import app.ticket.items.CheckableFlightItem
import app.ticket.items.FilterSelectAllItem
import kotlinx.coroutines.flow.StateFlow
import app.listitems.SpacerItem
import javax.inject.Inject

internal class FilterAgentsFragment : BaseBottomSheetDialogFragment() {

    /**
     * Result contract: the caller listens on REQUEST_KEY. CONFIRM_KEY is true only after the
     * select button is applied, and only then does AGENTS_KEY carry the chosen ids as a String
     * array.
     */
    companion object {
        const val REQUEST_KEY = "filters_agents_fragment_request_key"
        const val AGENTS_KEY = "agents"
        const val CONFIRM_KEY = "confirm"
    }

    override fun inject() {
        FlightsComponent.component.injectFilterAgentsFragment(this)
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    @LocaleQualifier
    lateinit var locale: StateFlow<String>

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var analytics: AnalyticsTracker

    override val viewModel: FilterAgentsViewModel by viewModels { vmFactory }
    /**
     * Scoped to the searchResults navigation graph, so this sheet reads the same filter boundaries
     * and results as the other screens in that graph. The fragment must be reached inside that
     * graph, or the lookup fails.
     */
    private val parentViewModel: SearchResultsViewModel by navGraphViewModels(R.id.searchResults) { vmFactory }
    private val binding by viewBinding(TaFragmentFilterAgentsBinding::bind)
    private val args by navArgs<FilterAgentsFragmentArgs>()

    /**
     * One adapter per fragment instance, created on first use and reattached when the view is
     * recreated. NONE skips locking because it is only touched from view callbacks.
     */
    private val agentsAdapterDelegate = lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                // The select-all row: checking it sends AddAllToFilter, and unchecking it sends
                // ClearFilter.
                addDelegate(
                    FilterSelectAllItem.getLayoutRes(), FlightItemDelegates.createCheckDelegate { switch ->
                        addAllAgents(switch)
                    }
                )
                addDelegate(SpacerItem.layoutRes, createSpacerDelegate())
                // Each agent row reports its id and new checked state, which addAgentToFilter
                // turns into an add or remove intention.
                addDelegate(
                    CheckableFlightItem.layoutRes,
                    checkableItemDelegate { id, switch ->
                        addAgentToFilter(id, switch)
                    })
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeds the view model only on first creation. After a configuration change the retained
        // view model keeps the user's edits, which re-seeding from the arguments would overwrite.
        if (savedInstanceState == null) {
            val filterBoundaries = parentViewModel.filterBoundaries
            val agents = parentViewModel.searchResults?.agents
            val agentsFilter = filterBoundaries?.agents
            val selectedAgents = args.selectedAgents.toList()
            // Compares counts only, not ids. For example, 5 boundary agents and 5 preselected ids
            // give true. With null boundaries the size is 0, so the flag is true only if no ids
            // were passed.
            val allAgentsSelected = (agentsFilter?.entries?.size ?: 0) == selectedAgents.size

            // The result of trySend is not checked, so an intention the channel refuses is
            // silently lost.
            viewModel.intentions.trySend(
                FilterAgentsViewModel.FilterAgentsWish.UpdateFilter(
                    agentsFilter, agents, selectedAgents, allAgentsSelected
                )
            )
        }
    }

    /**
     * A dismissal by back press or an outside tap reports confirm=false and no agents, so the
     * caller can tell it apart from a confirmed choice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(REQUEST_KEY, bundleOf(CONFIRM_KEY to false))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ta_fragment_filter_agents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.agentsList.adapter = agentsAdapterDelegate.value
        binding.selectButton.setOnClickListener {
            viewModel.intentions.trySend(FilterAgentsViewModel.FilterAgentsWish.SelectFilter)
        }
    }

    private fun observeViewModel() {
        // Collection is tied to viewLifecycleOwner, so rendering follows the view's lifecycle and
        // does not touch the binding without a view.
        viewModel.state.observeFlow(viewLifecycleOwner) {
            renderState(it)
        }
        viewModel.sideEffectFlow.observeFlow(viewLifecycleOwner) {
            handleSideEffect(it)
        }
    }

    private fun renderState(state: FilterAgentsViewModel.State) {
        with(binding) {
            // The async differ compares the old and new lists with CommonDiffutilCallback off the
            // main thread before it updates the rows.
            agentsAdapterDelegate.value.items = state.items
        }
    }

    private fun handleSideEffect(event: FilterAgentsViewModel.FilterAgentsSideEffect) {
        when (event) {
            is FilterAgentsViewModel.FilterAgentsSideEffect.ApplySelectedAgents -> confirmSelection(event.selectedAgents)
        }
    }

    private fun addAgentToFilter(id: String, isChecked: Boolean) {
        viewModel.intentions.trySend(
            if (isChecked) FilterAgentsViewModel.FilterAgentsWish.AddAgentToFilter(id)
            else FilterAgentsViewModel.FilterAgentsWish.RemoveAgentFromFilter(id)
        )
    }

    private fun addAllAgents(isChecked: Boolean) {
        viewModel.intentions.trySend(
            if (isChecked) FilterAgentsViewModel.FilterAgentsWish.AddAllToFilter
            else FilterAgentsViewModel.FilterAgentsWish.ClearFilter
        )
    }

    private fun confirmSelection(agents: List<String>) {
        // Looks up each id in the search results' agent map and resolves its label with the
        // selected language and the current locale. Ids without an entry or label map to an empty
        // string and are dropped. For example, ids [a, b] with only a known give one name, so the
        // names list is not aligned with the ids by index.
        val agentNames = agents.map { id ->
            parentViewModel.searchResults?.agents?.entries?.firstOrNull { it.key == id }?.value?.label?.resolveDefaultName(
                commonPrefs.selectedLanguage, locale.value
            ).orEmpty()
        }.filter { it.isNotEmpty() }

        // Empty id or name lists are sent as null rather than as empty lists.
        analytics.trackEvent(
            AnalyticsEvent.FilterFlightsAgentsEvent(
                agentId = agents.takeIf { it.isNotEmpty() },
                agentName = agentNames.takeIf { it.isNotEmpty() },
            )
        )

        // The result is posted before navigateUp, so it is already queued for the caller when the
        // sheet closes.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                CONFIRM_KEY to true,
                AGENTS_KEY to agents.toTypedArray()
            )
        )
        findNavController().navigateUp()
    }
}
