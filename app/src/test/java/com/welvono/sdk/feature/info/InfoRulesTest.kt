/*
 * Exercises the logic under the currency and country pickers against the shared SDK preferences.
 * CurrenciesItemBuilder and CountriesItemBuilder get prepared DTO lists and are checked for
 * ordering, search, selection and fallbacks; CountriesViewModel is driven through its intentions
 * channel with a CountriesService made from the SDK's Retrofit, and state.value is polled because
 * loading runs asynchronously.
 */
package com.welvono.sdk.feature.info

import app.listitems.ErrorLoadingItem
import app.listitems.SpacerItem
import app.listitems.ZeroDataItem
import com.welvono.sdk.feature.info.services.CountriesService
import com.welvono.sdk.feature.info.ui.builders.CountriesItemBuilder
import com.welvono.sdk.feature.info.ui.builders.CurrenciesItemBuilder
import com.welvono.sdk.feature.info.ui.viewModels.CountriesViewModel
import com.welvono.sdk.feature.info.usecases.impl.CountriesUseCaseImpl
import com.welvono.sdk.internal.di.SdkComponent
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import com.welvono.sdk.internal.domain.info.TranslationDTO
import com.welvono.testing.BackendTest
import com.welvono.testing.waitFor
import items.CountryItem
import items.CurrencyAutoSelectedItem
import items.CurrencyItem
import items.ShowAllItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under the currency and country pickers. */
@RunWith(RobolectricTestRunner::class)
class InfoRulesTest : BackendTest() {


    /**
     * Getters, so each use reads the component and preferences current at that moment.
     */
    private val sdk get() = SdkComponent.component
    private val prefs get() = sdk.commonPrefs()

    /**
     * The name is the code plus " name", e.g. TRY gives "TRY name", which the name search below
     * matches.
     */
    private fun currency(code: String, popular: Boolean) = CurrencyDTO(code, "$code name", code, null, popular, null)
    private fun List<Any>.codes() = filterIsInstance<CurrencyItem>().map { it.currency.code }

    @Test
    fun currencyListPopularFirstSearchAndSelection() {
        val builder = CurrenciesItemBuilder(RuntimeEnvironment.getApplication(), prefs)
        prefs.cachedCurrencies = listOf(currency("USD", true), currency("TRY", false), currency("EUR", true))
        prefs.selectedCurrency = currency("USD", true)
        prefs.isCurrencyAutoSelected = true

        // With USD selected and auto-selected, the popular list opens with an auto-selection row,
        // keeps only popular codes in cached order (USD, EUR, skipping TRY) and puts the show-all
        // row second from the end.
        val popular = builder.popularItems()
        assertTrue(popular.first() is CurrencyAutoSelectedItem)
        assertEquals(listOf("USD", "EUR"), popular.codes())
        assertTrue(popular[popular.size - 2] is ShowAllItem)
        assertEquals(listOf("USD", "TRY", "EUR"), builder.allItems().codes())
        // markSelected checks only the stored currency: USD true, EUR false.
        assertEquals(listOf(true, false), builder.markSelected(popular).filterIsInstance<CurrencyItem>().map { it.isChecked })

        // Search trims the query and ignores case, matching the code (" try ") or the name ("eur
        // NAME" hits "EUR name").
        assertEquals(listOf("TRY"), builder.searchItems(" try ").codes())
        assertEquals(listOf("EUR"), builder.searchItems("eur NAME").codes())
        assertTrue(builder.searchItems("zzz").isEmpty())

        // An unknown code leaves the selection as it was; a known one replaces it and clears the
        // auto-selected flag.
        builder.selectCurrency("XXX")
        assertEquals("USD", prefs.selectedCurrency?.code)
        builder.selectCurrency("TRY")
        assertEquals("TRY", prefs.selectedCurrency?.code)
        assertEquals(false, prefs.isCurrencyAutoSelected)

        // Without popular currencies the picker starts with the full list; without any, with USD.
        prefs.cachedCurrencies = listOf(currency("TRY", false))
        // With only non-popular currencies the popular list is empty, and with none cached the
        // full list falls back to a single USD entry.
        assertTrue(builder.popularItems().isEmpty())
        prefs.cachedCurrencies = emptyList()
        assertEquals(listOf("USD"), builder.allItems().codes())
    }

    @Test
    fun countryNamesFallBackToEnglishAndMarkTheSelection() {
        val builder = CountriesItemBuilder(RuntimeEnvironment.getApplication(), prefs, sdk.events())
        val countries = listOf(
            CountryDTO("XL", "", "USD", TranslationDTO("Xland"), null),
            CountryDTO("YL", "Yland", "EUR", null, null),
        )
        // Selecting YL and then the absent ZZ leaves YL checked, so an unknown code does not
        // replace the selection.
        builder.selectCountry(countries, "YL")
        builder.selectCountry(countries, "ZZ")

        // XL has an empty name, so its translation Xland is shown; YL has no translation and keeps
        // its own name. The list ends with a spacer row, and filtering on "xla" matches the shown
        // name.
        val items = builder.buildItems(countries)
        assertEquals(listOf("Xland" to false, "Yland" to true), items.filterIsInstance<CountryItem>().map { it.name to it.isChecked })
        assertTrue(items.last() is SpacerItem)
        assertEquals(listOf("XL"), builder.filterItems(countries, "xla").filterIsInstance<CountryItem>().map { it.code })
    }

    @Test
    fun refusedLanguageLoadsCountriesInEnglishAndEmptySearchShowsZeroData() {
        // With a language the server refuses, Germany still appears only if the load falls back to
        // English.
        prefs.selectedLanguage = "xx"
        val service = sdk.retrofit().create(CountriesService::class.java)
        val viewModel = CountriesViewModel(
            RuntimeEnvironment.getApplication(),
            CountriesUseCaseImpl(service, prefs, sdk.events()),
            CountriesItemBuilder(RuntimeEnvironment.getApplication(), prefs, sdk.events()),
        )
        viewModel.intentions.trySend(CountriesViewModel.Wish.LoadCountries)
        waitFor("countries") { viewModel.state.value.items.any { it is CountryItem } }
        assertTrue(viewModel.state.value.items.filterIsInstance<CountryItem>().any { it.name == "Germany" })

        viewModel.intentions.trySend(CountriesViewModel.Wish.FilterCountries("qqq"))
        // A query matching no country leaves a single zero-data row.
        waitFor("zero data") { viewModel.state.value.items.singleOrNull() is ZeroDataItem }
    }

    @Test
    fun countriesRefusedInEnglishTooShowTheErrorAfterOneRetry() {
        // Every request goes out with a language the server refuses, whatever the screen asks for.
        val server = sdk.retrofit().create(CountriesService::class.java)
        // The wrapper always asks the server in xx but records the locale each call requested.
        val asked = mutableListOf<String>()
        val service = object : CountriesService {
            override suspend fun getCountries(locale: String) = server.getCountries("xx").also { asked += locale }
        }
        val viewModel = CountriesViewModel(
            RuntimeEnvironment.getApplication(),
            CountriesUseCaseImpl(service, prefs, sdk.events()),
            CountriesItemBuilder(RuntimeEnvironment.getApplication(), prefs, sdk.events()),
        )
        viewModel.intentions.trySend(CountriesViewModel.Wish.LoadCountries)
        // A refused load is retried once in en, and a second refusal leaves a lone error row;
        // exactly two recorded locales show no further attempt.
        waitFor("the error") { viewModel.state.value.items.singleOrNull() is ErrorLoadingItem }
        assertEquals("en", asked.last())
        assertEquals(2, asked.size)
    }
}
