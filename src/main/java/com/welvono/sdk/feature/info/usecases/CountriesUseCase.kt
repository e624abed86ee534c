package com.welvono.sdk.feature.info.usecases

import com.welvono.sdk.internal.domain.info.CountryDTO

/** The countries the backend offers, in the given locale (else the app's language). */
internal interface CountriesUseCase {
    suspend fun getCountries(defaultLocale: String?): Result<List<CountryDTO>>
}
