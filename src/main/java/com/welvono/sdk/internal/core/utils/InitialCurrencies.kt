/*
 * Fixed code, sign and display template for three currencies, with a helper that builds a USD
 * CurrencyDTO named from a string resource.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.info.CurrencyDTO

enum class InitialCurrencies(
    val code: String,
    val sign: String,
    val format: String,
) {
    /**
     * The template places the amount before the sign for all three.
     */
    RUB("RUB", "₽", "{value} {sign}"),
    USD("USD", "$", "{value} {sign}"),
    EUR("EUR", "€", "{value} {sign}");

    companion object {
        fun createUsdCurrency(context: Context) = CurrencyDTO(
            code = USD.code,
            name = context.getString(R.string.ta_currency_USD),
            sign = USD.sign,
            format = USD.format,
            popular = true,
            null
        )
    }
}
