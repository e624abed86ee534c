/*
 * Maps each InitialCurrencies value to its display-name string resource; because the when is
 * exhaustive, any new constant needs its own branch here.
 */
package com.welvono.sdk.internal.ui.utils

import com.welvono.sdk.R
import com.welvono.sdk.internal.core.utils.InitialCurrencies

internal fun InitialCurrencies.getCurrencyNameRes() = when (this) {
    InitialCurrencies.USD -> R.string.ta_currency_USD
    InitialCurrencies.EUR -> R.string.ta_currency_EUR
    InitialCurrencies.RUB -> R.string.ta_currency_RUB
}
