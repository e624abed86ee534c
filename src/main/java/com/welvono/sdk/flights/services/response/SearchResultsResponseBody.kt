/*
 * Gson model of one chunk of flight search results. Tickets, flight legs and direct flights come
 * as lists. Airlines, agents and alliances come as maps keyed by string ids. Places, search params
 * and filter boundaries are nested objects.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Only meta is declared nullable; every other field is typed non-null, so code reading this class
 * treats those fields as always present.
 */
data class SearchResultsResponseBody(

	@SerializedName("chunk_id")
	val chunkId: String,

	@SerializedName("last_update_timestamp")
	val lastUpdateTimestamp: Long,

	@SerializedName("tickets")
	val tickets: List<TicketsResponseBody>,

	@SerializedName("flight_legs")
	val flightLegs: List<SearchResultsFlightLegsResponseBody>,

	@SerializedName("airlines")
	val airlines: Map<String, AirlineResponseBody>,

	@SerializedName("places")
	val places: PlacesResponseBody,

	@SerializedName("agents")
	val agents: Map<String, AgentsResponseBody>,

	@SerializedName("alliances")
	val alliances: Map<String, AlliancesResponseBody>,

	@SerializedName("search_params")
	val searchParams: SearchParamsResponseBody,

	@SerializedName("filter_boundaries")
	val filterBoundaries: FilterBoundariesResponseBody,

	@SerializedName("meta")
	val meta: MetaResponseBody?,

	@SerializedName("order")
	val order: String,

	@SerializedName("direct_flights_v2")
	val directFlightsV2: List<DirectFlightsResponseBody>
)
