/*
 * Baggage choices; FULL_BAGGAGE has an option name, NO_BAGGAGE has null.
 */
package com.welvono.sdk.flights.utils

internal enum class BaggageOptions(val optionName: String?) {
    FULL_BAGGAGE("full_baggage"), NO_BAGGAGE(null)
}
