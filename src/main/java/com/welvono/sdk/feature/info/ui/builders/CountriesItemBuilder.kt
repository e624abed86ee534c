package com.welvono.sdk.feature.info.ui.builders

import android.content.Context
import app.listitems.SpacerItem
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.ui.base.Item
import items.CountryItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Country list items in the order the backend sends them, the selected country checked, ending
 * with a spacer.
 */
@Suppress("UNUSED_PARAMETER")
internal class CountriesItemBuilder(
    context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier locale: MutableStateFlow<String>,
) {

    /** The name to show: the localized one, else the English one, else the code. */
    private fun CountryDTO.displayName(): String = name.ifEmpty { nameTranslations?.en ?: code }

    fun buildItems(countries: List<CountryDTO>): List<Item> {
        val selected = commonPrefs.selectedCountry?.code
        return countries.map { CountryItem(it.code, it.displayName(), it.code == selected) } + SpacerItem()
    }

    /** Stores the country with this code as the selected one; an unknown code changes nothing. */
    fun selectCountry(countries: List<CountryDTO>, code: String) {
        commonPrefs.selectedCountry = countries.find { it.code == code } ?: return
    }

    /** The countries whose name or code contains the text; only the spacer when none does. */
    fun filterItems(countries: List<CountryDTO>, text: String): List<Item> {
        val query = text.trim()
        return buildItems(countries.filter { it.displayName().contains(query, true) || it.code.equals(query, true) })
    }
}
