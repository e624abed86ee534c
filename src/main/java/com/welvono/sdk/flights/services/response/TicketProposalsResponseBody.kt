package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable, so callers must cope with any key missing. Keys are snake_case, and
 * transferTerms nests lists.
 */
data class TicketProposalsResponseBody(
    @c_2("id")
    val id: String?,
    @c_2("price")
    val price: PriceResponseBody?,
    @c_2("price_per_person")
    val pricePerPerson: PriceResponseBody?,
    @c_2("agent_id")
    val agentId: Int?,
    @c_2("flight_terms")
    val flightTerms: Map<String, TicketProposalsFlightTermResponseBody>?,
    @c_2("transfer_terms")
    val transferTerms: List<List<TransferTermsResponseBody>>?,
    @c_2("unified_price")
    val unifiedPrice: PriceResponseBody?,
    @c_2("from_main_airline")
    val fromMainAirline: Boolean?,
    @c_2("minimum_fare")
    val minimumFare: MinimumFareResponseBody?
)
