/*
 * Keeps the cached currency list and the selected currency in CommonPreferences in line with a
 * fixed set of supported ISO codes. ensureDefaultCurrency fills in USD only when nothing is
 * selected. updateCurrencies caches the given list, filtered to supported codes. When nothing is
 * selected yet, it picks the currency of the device's first locale if that currency is in the
 * filtered list, and USD otherwise. Neither method replaces an existing selection, and only the
 * USD fallback paths set the auto-selected flag.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.info.CurrencyDTO
import java.util.Currency
import java.util.Locale

internal class CurrencyManager(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
) {

    private companion object {
        /**
         * Matching is exact and case-sensitive: any code not written here is dropped from the
         * cache.
         */
        private val supportedCurrencyCodes = setOf(
            "USD",
            "EUR",
            "AED",
            "ALL",
            "AMD",
            "ARS",
            "AUD",
            "AZN",
            "BAM",
            "BDT",
            "BGN",
            "BHD",
            "BRL",
            "BYN",
            "CAD",
            "CHF",
            "CLP",
            "CNY",
            "COP",
            "CZK",
            "DKK",
            "DZD",
            "EGP",
            "GBP",
            "GEL",
            "GHS",
            "HKD",
            "HRK",
            "HTG",
            "HUF",
            "IDR",
            "ILS",
            "INR",
            "IQD",
            "IRR",
            "ISK",
            "JOD",
            "JPY",
            "KES",
            "KGS",
            "KRW",
            "KWD",
            "KZT",
            "LKR",
            "LYD",
            "MDL",
            "MNT",
            "MUR",
            "MXN",
            "MYR",
            "MZN",
            "NGN",
            "NOK",
            "NPR",
            "NZD",
            "OMR",
            "PEN",
            "PHP",
            "PKR",
            "PLN",
            "QAR",
            "RON",
            "RSD",
            "RUB",
            "SAR",
            "SEK",
            "SGD",
            "THB",
            "TJS",
            "TND",
            "TRY",
            "TWD",
            "UAH",
            "UZS",
            "VEF",
            "VND",
            "XOF",
            "ZAR",
            "ZMW"
        )
    }

    fun ensureDefaultCurrency() {
        if (commonPrefs.selectedCurrency == null) {
            commonPrefs.isCurrencyAutoSelected = true
            commonPrefs.selectedCurrency = InitialCurrencies.createUsdCurrency(context)
        }
    }

    fun updateCurrencies(currencies: List<CurrencyDTO>) {
        // For example, input codes USD, XYZ, EUR leave USD and EUR cached, in their original
        // order.
        val filteredCurrencies = currencies.filter {
            it.code in supportedCurrencyCodes
        }
        commonPrefs.cachedCurrencies = filteredCurrencies

        if (commonPrefs.selectedCurrency == null) {
            // The first locale in the user's ordered preference list.
            val locale = context.resources.configuration.locales[0]
            // Locales without a region have no currency, so en_US is used instead
            val systemCurrencyCode = try {
                // The catch covers any exception from the lookup, so every failure ends in USD.
                Currency.getInstance(locale).currencyCode
            } catch (e: Exception) {
                Currency.getInstance(Locale("en", "US")).currencyCode
            }

            // For example, a de_DE locale gives EUR, which is selected only if the server list
            // contained EUR.
            val defaultCurrency = filteredCurrencies.find { it.code == systemCurrencyCode }

            if (defaultCurrency == null) {
                commonPrefs.isCurrencyAutoSelected = true
                // Built locally, so USD is selected even when the server list lacks it or was
                // empty.
                commonPrefs.selectedCurrency = InitialCurrencies.createUsdCurrency(context)
            } else {
                commonPrefs.selectedCurrency = defaultCurrency
            }
        }
    }
}
