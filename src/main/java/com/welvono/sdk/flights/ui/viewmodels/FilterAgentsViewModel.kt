/*
 * Keeps the agent filter screen's selection and builds its list rows. Each wish goes through
 * reduce, which returns the next State. Each wish that changes the selection also calls
 * publishItems, which builds the rows and sends them back as a SetFilterItems wish, so State.items
 * changes in a later reduce pass, not in the current one. AddAllToFilter reads agent ids from
 * those stored items, so an earlier publish must have been reduced first. SelectFilter passes the
 * current selection to the screen through the side-effect channel.
 */
package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import app.ticket.items.CheckableFlightItem
import app.ticket.items.FilterSelectAllItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.SpacerItem

internal class FilterAgentsViewModel(
    private val commonPrefers: CommonPreferences,
    @LocaleQualifier private val locale: MutableStateFlow<String>,
) :
    BaseViewModel<FilterAgentsViewModel.FilterAgentsWish, FilterAgentsViewModel.State, FilterAgentsViewModel.FilterAgentsSideEffect>() {

    override val _state = MutableStateFlow(State())

    /**
     * Starts from the current state.value and returns a copy; any wish that leaves the selection
     * alone returns the same State.
     */
    override fun reduce(wish: FilterAgentsWish): State {
        var newState = state.value
        when (wish) {
            is FilterAgentsWish.UpdateFilter -> {
                // Rows are built from the incoming maps and selection, not from the old state.
                publishItems(
                    wish.filterAgents,
                    wish.agents,
                    wish.selectedAgents,
                    wish.selectedAll
                )
                newState = newState.copy(
                    filterAgents = wish.filterAgents,
                    agents = wish.agents,
                    selectedAgents = wish.selectedAgents
                )
            }
            is FilterAgentsWish.AddAgentToFilter -> {
                val agents = newState.selectedAgents.toMutableList()
                agents.add(wish.agent)
                // The select-all flag is true when the selection count equals the number of filter
                // entries. For example, with entries a and b and only a selected, adding b gives 2
                // == 2, so the toggle is checked. A null filterAgents makes the left side null, so
                // the flag is false.
                publishItems(
                    newState.filterAgents,
                    newState.agents,
                    agents,
                    newState.filterAgents?.entries?.size == agents.size
                )
                newState = newState.copy(selectedAgents = agents)
            }
            is FilterAgentsWish.SetFilterItems -> {
                newState = newState.copy(items = wish.items)
            }
            is FilterAgentsWish.RemoveAgentFromFilter -> {
                val agents = newState.selectedAgents.toMutableList()
                // remove drops only the first equal id and does nothing if the id is absent.
                agents.remove(wish.agent)
                publishItems(
                    newState.filterAgents,
                    newState.agents,
                    agents,
                    newState.filterAgents?.entries?.size == agents.size
                )
                newState = newState.copy(selectedAgents = agents)
            }
            is FilterAgentsWish.ClearFilter -> {
                publishItems(newState.filterAgents, newState.agents, emptyList(), false)
                newState = newState.copy(selectedAgents = emptyList(), selectedAll = false)
            }
            is FilterAgentsWish.SelectFilter -> {
                // State is not changed; the screen receives the selection as it stands now.
                sideEffectChannel.trySend(FilterAgentsSideEffect.ApplySelectedAgents(newState.selectedAgents))
            }
            is FilterAgentsWish.AddAllToFilter -> {
                // Takes every agent row's id, checked or not, so every agent in the list becomes
                // selected.
                val selectedAgents = extractSelectedAgents(newState.items)
                publishItems(
                        newState.filterAgents,
                        newState.agents,
                        selectedAgents,
                        true)

                newState = newState.copy(
                        selectedAgents = selectedAgents,
                        selectedAll = true)
            }
        }
        return newState
    }

    private fun publishItems(
        filterAgents: Map<String, String>?,
        agents: Map<String, AgentsDTO>?,
        selected: List<String>,
        selectedAll: Boolean,
    ) {
        val items = ArrayList<Item>()
        filterAgents?.forEach { entry -> items.add(entry.toAgentItem(agents, selected)) }
        // Sorting happens before the header rows are inserted because FilterAgentsItemComparator
        // casts every item to CheckableFlightItem.
        if (items.size > 1) {
            items.sortWith(FilterAgentsItemComparator())
        }
        // Header rows: the select-all toggle on top, followed by a spacer
        items.add(0, SpacerItem(height = 15))
        items.add(0, FilterSelectAllItem(selectedAll))
        // The rows reach State.items only when this SetFilterItems wish is reduced.
        intentions.trySend(FilterAgentsWish.SetFilterItems(items))
    }

    private fun Map.Entry<String, *>.toAgentItem(
        agents: Map<String, AgentsDTO>?,
        selected: List<String>,
    ): CheckableFlightItem {
        // Finds the agent whose key matches this entry's key; if agents is null or has no match,
        // the title falls back to an empty string.
        val entry = agents?.firstNotNullOfOrNull { if (it.key == key) it else null }
        return CheckableFlightItem(
            key,
            entry?.value?.label?.resolveDefaultName(commonPrefers.selectedLanguage, locale.value) ?: "",
            selected.contains(key)
        )
    }

    /**
     * filterIsInstance keeps only CheckableFlightItem rows, which are the ones publishItems builds
     * per filter entry.
     */
    private fun extractSelectedAgents(items: List<Item>): List<String> {
        val selected = mutableListOf<String>()
        items.filterIsInstance<CheckableFlightItem>().forEach { selected.add(it.id) }
        return selected
    }

    sealed class FilterAgentsWish {
        class SetFilterItems(val items: List<Item>) : FilterAgentsWish()
        class UpdateFilter(
            val filterAgents: Map<String, String>?,
            val agents: Map<String, AgentsDTO>?,
            val selectedAgents: List<String>,
            val selectedAll: Boolean,
        ) : FilterAgentsWish()

        class AddAgentToFilter(val agent: String) : FilterAgentsWish()
        class RemoveAgentFromFilter(val agent: String) : FilterAgentsWish()
        data object ClearFilter : FilterAgentsWish()
        data object SelectFilter : FilterAgentsWish()
        data object AddAllToFilter : FilterAgentsWish()
    }

    /**
     * filterAgents supplies the row ids, agents supplies their labels, and items holds the last
     * published rows.
     */
    data class State(
        val filterAgents: Map<String, String>? = null,
        val agents: Map<String, AgentsDTO>? = null,
        val items: List<Item> = emptyList(),
        val selectedAgents: List<String> = emptyList(),
        val selectedAll: Boolean = false
    )

    /**
     * Orders rows by title and may be used only on lists that hold CheckableFlightItem rows alone.
     */
    class FilterAgentsItemComparator : Comparator<Item> {
        override fun compare(o1: Item, o2: Item): Int {
            val label1 = (o1 as CheckableFlightItem).title
            val label2 = (o2 as CheckableFlightItem).title
            return compareValues(label1, label2)
        }
    }

    sealed interface FilterAgentsSideEffect {
        class ApplySelectedAgents(val selectedAgents: List<String>) : FilterAgentsSideEffect
    }
}
