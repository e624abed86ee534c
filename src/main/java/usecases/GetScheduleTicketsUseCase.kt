package usecases

import com.welvono.sdk.internal.domain.flights.TicketScheduleResponseDTO

/**
 * Other departure times of a ticket's direct flights.
 */
internal interface GetScheduleTicketsUseCase {
    suspend fun getScheduleTickets(url: String, query: String): Result<TicketScheduleResponseDTO>
}
