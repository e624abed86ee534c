package com.welvono.sdk.flights.ui.viewmodels

import com.welvono.sdk.internal.domain.info.CurrencyDTO

/**
 * Shared currency value.
 */
internal var currency: CurrencyDTO? = null
