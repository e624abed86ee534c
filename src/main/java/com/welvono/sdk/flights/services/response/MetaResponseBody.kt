/*
 * Gson model of the ticket counts in a search reply: filtered, total and direct.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName
/**
 * Each count is a nullable Int, so a missing key gives null, not zero.
 */
data class MetaResponseBody(

	@SerializedName("filtered_tickets_count")
	val filteredTicketsCount: Int?,

	@SerializedName("total_tickets_count")
	val totalTicketsCount: Int?,

	@SerializedName("direct_tickets_count ")
	val directTicketsCount: Int?
)
