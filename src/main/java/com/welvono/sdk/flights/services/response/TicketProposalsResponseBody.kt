/*
 * Gson-mapped ticket proposal read from snake_case JSON keys, with every field nullable so absent
 * keys stay null.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * PriceResponseBody is reused for the total, per-person and unified prices; flight terms form a
 * map, and transfer terms form a list of lists.
 */
data class TicketProposalsResponseBody(
    @SerializedName("id")
    val id: String?,
    @SerializedName("price")
    val price: PriceResponseBody?,
    @SerializedName("price_per_person")
    val pricePerPerson: PriceResponseBody?,
    @SerializedName("agent_id")
    val agentId: Int?,
    @SerializedName("flight_terms")
    val flightTerms: Map<String, TicketProposalsFlightTermResponseBody>?,
    @SerializedName("transfer_terms")
    val transferTerms: List<List<TransferTermsResponseBody>>?,
    @SerializedName("unified_price")
    val unifiedPrice: PriceResponseBody?,
    @SerializedName("from_main_airline")
    val fromMainAirline: Boolean?,
    @SerializedName("minimum_fare")
    val minimumFare: MinimumFareResponseBody?
)
