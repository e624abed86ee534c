/*
 * Fetches schedule tickets for a url and query through TicketScheduleService and converts the
 * response into a Result holding TicketScheduleResponseDTO.
 */
package com.welvono.sdk.flights.usecases.impl

import com.welvono.sdk.flights.services.TicketScheduleService
import com.welvono.sdk.flights.services.getScheduleTickets
import com.welvono.sdk.flights.services.response.toTicketScheduleResponse
import usecases.GetScheduleTicketsUseCase
import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO
import com.welvono.sdk.internal.network.utils.toResult

/**
 * Default implementation of [GetScheduleTicketsUseCase].
 *
 * @param ticketScheduleService Service for network request.
 */
internal class GetScheduleTicketsUseCaseImpl(
    private val ticketScheduleService: TicketScheduleService,
): GetScheduleTicketsUseCase {

    override suspend fun getScheduleTickets(
        url: String,
        query: String,
    ): Result<TicketScheduleResponseDTO> {
        // Both arguments are Strings passed by position, so swapping url and query would still
        // compile.
        val result = ticketScheduleService.getScheduleTickets(
            url,
            query,
        )
        // The lambda uses only its first argument, mapping it with toTicketScheduleResponse; the
        // second is ignored.
        return result.toResult({ dto, _ ->
            dto.toTicketScheduleResponse()
        })
    }
}
