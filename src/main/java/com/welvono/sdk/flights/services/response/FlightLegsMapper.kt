/*
 * Converts flight-leg response bodies to FlightLegsDTO by copying origin, keeping the list's order
 * and size one to one.
 */
package com.welvono.sdk.flights.services.response

import com.welvono.sdk.internal.domain.flights.calendar.FlightLegsDTO

fun List<FlightLegsResponseBody>.toFlightLegs(): List<FlightLegsDTO> {
    return this.map(FlightLegsResponseBody::toFlightLeg)
}

fun FlightLegsResponseBody.toFlightLeg(): FlightLegsDTO {
    return FlightLegsDTO(
        origin = origin
    )
}
