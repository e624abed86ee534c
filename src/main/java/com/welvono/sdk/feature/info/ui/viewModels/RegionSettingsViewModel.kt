/*
 * Shows two region rows, country and currency, filled from values stored in CommonPreferences.
 * Load returns the state unchanged and starts buildItems, which sends the finished list back as an
 * ItemsLoaded wish through intentions. Reducing that wish is what puts the rows into state.
 */
package com.welvono.sdk.feature.info.ui.viewModels

import com.welvono.sdk.feature.info.utils.RegionSettings
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import items.RegionSettingsItem
import kotlinx.coroutines.flow.MutableStateFlow

internal class RegionSettingsViewModel(
    private val commonPrefs: CommonPreferences,
) : BaseViewModel<RegionSettingsViewModel.Wish, RegionSettingsViewModel.State, RegionSettingsViewModel.Effect>() {

    override val _state = MutableStateFlow(State())

    sealed class Wish {

        object Load : Wish()

        class ItemsLoaded(val items: List<Item>) : Wish()
    }

    sealed class Effect

    data class State(
        val items: List<Item> = emptyList(),
    )

    override fun reduce(wish: Wish): State {
        val state = state.value

        return when (wish) {
            // The built items come back through an ItemsLoaded wish
            is Wish.Load -> state.also { buildItems() }
            is Wish.ItemsLoaded -> state.copy(items = wish.items)
        }
    }

    private fun buildItems() {
        mutableListOf<Item>().apply {
            // The country label falls back to the English translation only when name is an empty
            // string. If the country or its name is null, orEmpty gives "".
            add(
                RegionSettingsItem(
                    RegionSettings.COUNTRY.id,
                    RegionSettings.COUNTRY.title,
                    commonPrefs.selectedCountry?.name?.ifEmpty { commonPrefs.selectedCountry?.nameTranslations?.en }
                        .orEmpty(),
                )
            )
            // Shows the currency code, or "" when no currency is selected.
            add(
                RegionSettingsItem(
                    RegionSettings.CURRENCY.id,
                    RegionSettings.CURRENCY.title,
                    commonPrefs.selectedCurrency?.code.orEmpty(),
                )
            )

            // trySend queues the wish without suspending, so the list reaches state only on a
            // later reduce pass.
            intentions.trySend(Wish.ItemsLoaded(this))
        }
    }
}
