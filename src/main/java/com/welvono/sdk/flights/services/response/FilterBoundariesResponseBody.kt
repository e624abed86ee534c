package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every section is nullable and may be absent independently. Map lookups return null for missing
 * keys, so values in transfersCount and transfersAirports are not guaranteed for every key.
 */
data class FilterBoundariesResponseBody(
    @c_2("agents")
    val agents: Map<String, String>?,
    @c_2("airlines")
    val airlines: Map<String, String>?,
    @c_2("alliances")
    val alliances: Map<String, String>?,
    @c_2("airports")
    val airports: Map<String, FilterBoundariesAirportsResponseBody>?,
    @c_2("baggage")
    val baggage: FilterBoundariesBaggageResponseBody?,
    @c_2("price")
    val price: FilterBoundariesPriceResponseBody?,
    @c_2("departure_arrival_time")
    val departureArrivalTime: Map<String, DepartureArrivalTimeResponseBody>?,
    @c_2("transfers_count")
    val transfersCount: Map<String, Double>?,
    @c_2("transfers_duration")
    val transfersDuration: TransferDurationResponseBody?,
    @c_2("transfers_airports")
    val transfersAirports: Map<String, Double>?,
    @c_2("has_transfers_with_airport_change")
    val hasTransfersWithAirportChange: Boolean?,
    @c_2("has_night_transfers")
    val hasNightTransfers: Boolean?
)
