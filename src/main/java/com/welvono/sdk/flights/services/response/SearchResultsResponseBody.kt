package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * One chunk of search results. Only meta may be null; every other field, including the
 * string-keyed lookup maps, must be present to build this body.
 */
data class SearchResultsResponseBody(

	@JsonName("chunk_id")
	val chunkId: String,

	@JsonName("last_update_timestamp")
	val lastUpdateTimestamp: Long,

	@JsonName("tickets")
	val tickets: List<TicketsResponseBody>,

	@JsonName("flight_legs")
	val flightLegs: List<SearchResultsFlightLegsResponseBody>,

	@JsonName("airlines")
	val airlines: Map<String, AirlineResponseBody>,

	@JsonName("places")
	val places: PlacesResponseBody,

	@JsonName("agents")
	val agents: Map<String, AgentsResponseBody>,

	@JsonName("alliances")
	val alliances: Map<String, AlliancesResponseBody>,

	@JsonName("search_params")
	val searchParams: SearchParamsResponseBody,

	@JsonName("filter_boundaries")
	val filterBoundaries: FilterBoundariesResponseBody,

	@JsonName("meta")
	val meta: MetaResponseBody?,

	@JsonName("order")
	val order: String,

	@JsonName("direct_flights_v2")
	val directFlightsV2: List<DirectFlightsResponseBody>
)
