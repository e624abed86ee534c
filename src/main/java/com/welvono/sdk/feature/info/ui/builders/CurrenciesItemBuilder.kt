package com.welvono.sdk.feature.info.ui.builders

import android.content.Context
import app.listitems.SpacerItem
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.InitialCurrencies
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.ui.base.Item
import items.CurrencyAutoSelectedItem
import items.CurrencyItem
import items.ShowAllItem

/**
 * Currency list items from the currencies the SDK cached at start (ta_common_prefs); with an empty
 * cache the list holds the USD fallback.
 */
internal class CurrenciesItemBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
) {

    private fun currencies(): List<CurrencyDTO> =
        commonPrefs.cachedCurrencies.ifEmpty { listOf(InitialCurrencies.createUsdCurrency(context)) }

    private fun List<CurrencyDTO>.toItems(): List<Item> = map { CurrencyItem(it, isChecked = false) }

    /** The popular currencies (after a notice when the currency was chosen automatically) and "show all"; empty without popular ones. */
    fun popularItems(): List<Item> {
        val popular = currencies().filter { it.popular == true }
        if (popular.isEmpty()) return emptyList()
        return buildList {
            if (commonPrefs.isCurrencyAutoSelected) add(CurrencyAutoSelectedItem())
            addAll(popular.toItems())
            add(ShowAllItem())
            add(SpacerItem())
        }
    }

    fun allItems(): List<Item> = currencies().toItems() + SpacerItem()

    /** Currencies whose code or name contains the text; empty when none does. */
    fun searchItems(text: String): List<Item> {
        val query = text.trim()
        val found = currencies().filter { it.code.contains(query, true) || it.name.contains(query, true) }
        return if (found.isEmpty()) emptyList() else found.toItems() + SpacerItem()
    }

    /** Stores the currency with this code as the user's choice; an unknown code changes nothing. */
    fun selectCurrency(code: String) {
        val currency = currencies().find { it.code == code } ?: return
        commonPrefs.selectedCurrency = currency
        commonPrefs.isCurrencyAutoSelected = false
    }

    /** Checks the row of the selected currency and unchecks the others. */
    fun markSelected(items: List<Item>): List<Item> {
        val selected = commonPrefs.selectedCurrency?.code
        return items.map { if (it is CurrencyItem) it.copy(isChecked = it.currency.code == selected) else it }
    }
}
