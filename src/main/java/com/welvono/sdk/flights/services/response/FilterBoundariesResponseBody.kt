/*
 * Describes the filter ranges and option lists for a flight search, which Gson builds from one
 * JSON object by mapping its snake_case keys to properties. Nested objects such as price, baggage
 * and transfer durations are read into their own response bodies.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Any key missing from the JSON yields null. The map fields keep the JSON object's keys as
 * strings, and transfersCount and transfersAirports hold their values as Double.
 */
data class FilterBoundariesResponseBody(
    @SerializedName("agents")
    val agents: Map<String, String>?,
    @SerializedName("airlines")
    val airlines: Map<String, String>?,
    @SerializedName("alliances")
    val alliances: Map<String, String>?,
    @SerializedName("airports")
    val airports: Map<String, FilterBoundariesAirportsResponseBody>?,
    @SerializedName("baggage")
    val baggage: FilterBoundariesBaggageResponseBody?,
    @SerializedName("price")
    val price: FilterBoundariesPriceResponseBody?,
    @SerializedName("departure_arrival_time")
    val departureArrivalTime: Map<String, DepartureArrivalTimeResponseBody>?,
    @SerializedName("transfers_count")
    val transfersCount: Map<String, Double>?,
    @SerializedName("transfers_duration")
    val transfersDuration: TransferDurationResponseBody?,
    @SerializedName("transfers_airports")
    val transfersAirports: Map<String, Double>?,
    @SerializedName("has_transfers_with_airport_change")
    val hasTransfersWithAirportChange: Boolean?,
    @SerializedName("has_night_transfers")
    val hasNightTransfers: Boolean?
)
