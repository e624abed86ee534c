/*
 * Maps a one-letter code to FlightType: "C" gives BUSINESS, while "Y" and every other string give
 * ECONOMY.
 */
package flightsearch.mapping

import com.welvono.sdk.internal.domain.flights.FlightType

fun String.toFlightType(): FlightType {
    return when (this) {
        "Y" -> FlightType.ECONOMY
        "C" -> FlightType.BUSINESS
        else -> FlightType.ECONOMY
    }
}
