/*
 * Builds the info menu list from TravelSdk.config and publishes it through a single ItemsLoaded
 * wish. LoadItems returns the state unchanged, and only the queued ItemsLoaded replaces
 * State.items. The list has two titled sections, personal and other. Its optional entries depend
 * on the favorites flags and on enabledInfoItems.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.R
import com.welvono.sdk.config.EnabledInfoItems
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import items.InfoTitleItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.listitems.SpacerItem
import menu.MenuItems

internal class InfoItemsViewModel :
    BaseViewModel<InfoItemsViewModel.Wish, InfoItemsViewModel.State, InfoItemsViewModel.Effect>() {

    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    sealed class Wish {
        object LoadItems : Wish()
        class ItemsLoaded(val items: List<Item>) : Wish()
    }

    sealed class Effect

    data class State(
        val items: List<Item> = emptyList()
    )

    /**
     * Reads the config on each call, so both checks in loadItems see the list as it is when the
     * menu is built.
     */
    private fun enabledItems(): List<EnabledInfoItems> {
        return TravelSdk.config.enabledInfoItems
    }

    override fun reduce(wish: Wish): State {
        var state = state.value

        when (wish) {
            Wish.LoadItems -> {
                loadItems()
            }

            is Wish.ItemsLoaded -> state = state.copy(items = wish.items)
        }

        return state
    }

    private fun loadItems() {
        val items: MutableList<Item> = mutableListOf()

        items.add(
            InfoTitleItem(
                title = R.string.ta_info_personal_item_title,
            )
        )
        // Favorites appears when either flights or hotels favorites is enabled.
        if (TravelSdk.config.flightsFavoritesEnabled || TravelSdk.config.hotelsFavoritesEnabled) {
            items.add(MenuItems.FavoritesMenuItem.create())
        }
        items.add(MenuItems.HelpMenuItem.create())
        items.add(MenuItems.TravelInfoMenuItem.create())
        // The second section title gets a top padding of 28 to set it apart from the personal
        // section above it.
        items.add(InfoTitleItem(title = R.string.ta_info_other_item_title, paddingTop = 28))
        if (enabledItems().contains(EnabledInfoItems.ABOUT_APP)) {
            items.add(MenuItems.AboutAppMenuItem.create())
        }
        items.add(MenuItems.ContactMenuItem.create())
        if (enabledItems().contains(EnabledInfoItems.RATE_APP)) {
            items.add(MenuItems.RateAppMenuItem.create())
        }
        items.add(MenuItems.TermsMenuItem.create())
        // A spacer of 16 closes the list after the terms entry.
        items.add(SpacerItem(16))

        intentions.trySend(
            Wish.ItemsLoaded(items)
        )
    }
}
