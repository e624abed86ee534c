package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName as JsonName
/**
 * Every count is nullable, so callers must handle a missing count.
 */
data class MetaResponseBody(

	@JsonName("filtered_tickets_count")
	val filteredTicketsCount: Int?,

	@JsonName("total_tickets_count")
	val totalTicketsCount: Int?,

	@JsonName("direct_tickets_count ")
	val directTicketsCount: Int?
)
