/*
 * Treats a filter segment as empty when airports, arrival date, both times and trip duration are
 * all null.
 */
package flightsearch.mapping

import com.welvono.sdk.internal.domain.flights.FilterSegmentDTO

fun FilterSegmentDTO.isEmpty(): Boolean {
    return airportsArrival == null &&
            airportsDeparture == null &&
            arrivalDate == null &&
            arrivalTime == null &&
            departureTime == null &&
            tripDuration == null
}
