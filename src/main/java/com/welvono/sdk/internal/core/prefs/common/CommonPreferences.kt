/*
 * Declares the app-wide settings contract: selected country, currency and language, a cached
 * currency list, display-price choices that can be read or observed as StateFlows, a persistent
 * device id, and a clear() reset.
 */
package com.welvono.sdk.internal.core.prefs.common

import com.welvono.sdk.internal.domain.info.CountryDTO

internal interface CommonPreferences {
    var selectedCountry: CountryDTO?
    var selectedCurrency: com.welvono.sdk.internal.domain.info.CurrencyDTO?
    var cachedCurrencies: List<com.welvono.sdk.internal.domain.info.CurrencyDTO>
    var selectedLanguage: String?
    var isCurrencyAutoSelected: Boolean

    var hotelDisplayPrice: Int
    var flightDisplayPrice: Int

    var deviceId: String

    val flightDisplayPriceFlow: kotlinx.coroutines.flow.StateFlow<Int>
    val hotelDisplayPriceFlow: kotlinx.coroutines.flow.StateFlow<Int>

    fun clear()
}
