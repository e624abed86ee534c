package usecases

import flightsearch.mapping.BuyTicketLinkDTO

/**
 * The agency booking link of one proposal, from its clicks URL.
 */
internal interface BuyTicketLinkUseCase {
    suspend fun getBuyTicketLink(url: String): Result<BuyTicketLinkDTO>
}
