package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every field is nullable, so a leg may be only partly filled. Local date-times stay unparsed
 * strings; the Long unix timestamps are the numeric form.
 */
data class SearchResultsFlightLegsResponseBody(
    @JsonName("origin")
    val origin: String?,
    @JsonName("destination")
    val destination: String?,
    @JsonName("local_departure_date_time")
    val localDepartureDateTime: String?,
    @JsonName("local_arrival_date_time")
    val localArrivalDateTime: String?,
    @JsonName("departure_unix_timestamp")
    val departureUnixTimestamp: Long?,
    @JsonName("arrival_unix_timestamp")
    val arrivalUnixTimestamp: Long?,
    @JsonName("operating_carrier_designator")
    val operatingCarrierDesignator: OperatingCarrierDesignatorResponseBody?,
    @JsonName("equipment")
    val equipment: EquipmentResponseBody?,
    @JsonName("technical_stops")
    val technicalStops: List<TechnicalStopsResponseBody>?,
    @JsonName("signature")
    val signature: String?,
)
