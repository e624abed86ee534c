package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.info.CurrencyDTO

/**
 * Shared currency value.
 */
internal var currency: CurrencyDTO? = null

/**
 * The currency of the last started flight search, read by the item builders for price texts.
 */
internal object CurrencyHolder {
    val currency: CurrencyDTO? get() = com.welvono.sdk.flights.ui.viewmodels.currency

    fun update(value: CurrencyDTO?) {
        com.welvono.sdk.flights.ui.viewmodels.currency = value
    }
}
