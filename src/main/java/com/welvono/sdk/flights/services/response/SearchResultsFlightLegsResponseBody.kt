/*
 * Gson maps one flight leg of a search result: its endpoints, local and Unix times, operating
 * carrier, equipment and technical stops.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Every field is nullable, so a partly filled leg still deserializes. Local date-times stay
 * unparsed strings next to the Long Unix timestamps, and technical_stops may be either null or an
 * empty list.
 */
data class SearchResultsFlightLegsResponseBody(
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("local_departure_date_time")
    val localDepartureDateTime: String?,
    @SerializedName("local_arrival_date_time")
    val localArrivalDateTime: String?,
    @SerializedName("departure_unix_timestamp")
    val departureUnixTimestamp: Long?,
    @SerializedName("arrival_unix_timestamp")
    val arrivalUnixTimestamp: Long?,
    @SerializedName("operating_carrier_designator")
    val operatingCarrierDesignator: OperatingCarrierDesignatorResponseBody?,
    @SerializedName("equipment")
    val equipment: EquipmentResponseBody?,
    @SerializedName("technical_stops")
    val technicalStops: List<TechnicalStopsResponseBody>?,
    @SerializedName("signature")
    val signature: String?,
)
