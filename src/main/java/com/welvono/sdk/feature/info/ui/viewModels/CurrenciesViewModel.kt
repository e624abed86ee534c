/*
 * Drives the currency list, where every list comes from CurrenciesItemBuilder and is sent back as
 * an ItemsLoaded wish. Only that wish changes the state, after the builder marks the selected
 * entry. Popular currencies are shown first with search visible, falling back to the full list
 * when there are none. Searches keep the search field shown and swap empty results for a zero-data
 * item.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.builders.CurrenciesItemBuilder
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.ZeroDataItem

internal class CurrenciesViewModel(
    private val currenciesItemBuilder: CurrenciesItemBuilder,
) : BaseViewModel<CurrenciesViewModel.Wish, CurrenciesViewModel.State, CurrenciesViewModel.Effect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    sealed class Wish {
        object LoadAll : Wish()
        class ItemsLoaded(val items: List<Item>, val showSearch: Boolean = false) : Wish()
        class Search(val text: String) : Wish()

        class SelectCurrency(val code: String) : Wish()
        object LoadPopular : Wish()
    }

    sealed class Effect

    data class State(
        val items: List<Item> = emptyList(),
        val showSearch: Boolean = false,
    )

    /**
     * LoadAll, LoadPopular, SelectCurrency and Search return the current state unchanged; their
     * results come back as ItemsLoaded.
     */
    override fun reduce(wish: Wish): State {
        var state = state.value

        when (wish) {
            Wish.LoadAll -> loadAll()
            is Wish.LoadPopular -> loadPopular()
            is Wish.SelectCurrency -> {
                // The selection is passed to the builder only; State changes once a later
                // ItemsLoaded goes through markSelected.
                currenciesItemBuilder.selectCurrency(wish.code)
            }

            is Wish.Search -> {
                search(wish.text)
            }

            is Wish.ItemsLoaded -> {
                state = state.copy(
                    items = currenciesItemBuilder.markSelected(wish.items),
                    showSearch = wish.showSearch
                )
            }
        }

        return state
    }

    private fun loadPopular() {
        val result = currenciesItemBuilder.popularItems()
        // With no popular currencies the full list is loaded instead, and it is sent with
        // showSearch false.
        if (result.isEmpty()) {
            loadAll()
        } else {
            intentions.trySend(
                Wish.ItemsLoaded(
                    items = result,
                    showSearch = true
                )
            )
        }
    }

    private fun loadAll() {
        val result = currenciesItemBuilder.allItems()

        // showSearch takes its default of false here, so the full list hides the search field.
        intentions.trySend(
            Wish.ItemsLoaded(
                result
            )
        )
    }

    private fun search(text: String) {
        val result = currenciesItemBuilder.searchItems(text)

        // An empty search still sends showSearch true, so the search field stays visible while the
        // zero-data item is shown.
        if (result.isEmpty()) {
            intentions.trySend(
                Wish.ItemsLoaded(
                    listOf(
                        ZeroDataItem(
                            image = R.drawable.ta_img_zero_data_currency,
                            title = R.string.ta_currency_search_zero_data_title,
                            subtitle = R.string.ta_default_zero_data_subtitle
                        )
                    ),
                    true
                )
            )
        } else {
            intentions.trySend(
                Wish.ItemsLoaded(
                    items = result,
                    showSearch = true
                )
            )
        }
    }
}
