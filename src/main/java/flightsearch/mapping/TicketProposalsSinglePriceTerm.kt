/*
 * Holds a ticket proposal with flight terms narrowed to one entry by toSinglePriceTerm; other
 * fields are copied unchanged, and flightTerms is null when no term had baggage.
 */
package flightsearch.mapping

import com.welvono.sdk.internal.domain.flights.MinimumFareDTO
import com.welvono.sdk.internal.domain.flights.PriceDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TransferTermsDTO

data class TicketProposalsSinglePriceTerm(
    val id: String,
    val price: PriceDTO,
    val pricePerPerson: PriceDTO,
    val agentId: Int,
    val flightTerms: TicketProposalsFlightTermDTO?,
    val transferTerms: List<List<TransferTermsDTO>>,
    val unifiedPrice: PriceDTO,
    val fromMainAirline: Boolean,
    val minimumFare: MinimumFareDTO?
)
