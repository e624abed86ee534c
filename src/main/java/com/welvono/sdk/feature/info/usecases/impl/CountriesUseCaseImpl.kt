/*
 * Fetches the country list for one language code and maps the service response to CountryDTO items
 * inside a Result.
 */
package com.welvono.sdk.feature.info.usecases.impl

import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.network.utils.toResult
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.CountryMapper
import com.welvono.sdk.feature.info.services.CountriesService
import com.welvono.sdk.feature.info.usecases.CountriesUseCase

internal class CountriesUseCaseImpl(
    private val countriesService: CountriesService,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier
    private val locale: MutableStateFlow<String>,
) : CountriesUseCase {

    override suspend fun getCountries(defaultLocale: String?): Result<List<CountryDTO>> {
        // Picks the code in this order: the argument, then the stored selected language, then the
        // locale flow's current value. For example, a null argument, no stored language and a
        // locale of "de" give "de".
        val code = defaultLocale
            ?: if (commonPrefs.selectedLanguage != null) commonPrefs.selectedLanguage!! else locale.value
        return countriesService.getCountries(code).toResult({ countries, _ ->
            CountryMapper.map(countries)
        })
    }
}
