package com.welvono.sdk.flights.services

import com.welvono.sdk.flights.services.response.GetTicketScheduleResponseBody
import com.welvono.sdk.internal.network.utils.NetworkResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Other departure times of a ticket's direct flights. The body is the JSON text
 * {"query": "<schedule query>"} (query.buildScheduleQuery), sent as it is.
 */
internal interface TicketScheduleService {

    @POST
    suspend fun getScheduleTickets(
        @Url url: String,
        @Body query: RequestBody,
    ): NetworkResponse<GetTicketScheduleResponseBody>
}

/**
 * Sends JSON text that is already serialized, so the converter does not quote it a second time.
 */
internal suspend fun TicketScheduleService.getScheduleTickets(url: String, query: String) =
    getScheduleTickets(url, query.toJsonBody())

internal fun String.toJsonBody(): RequestBody = toRequestBody("application/json; charset=utf-8".toMediaType())
