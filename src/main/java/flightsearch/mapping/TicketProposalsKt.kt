/*
 * Reduces each ticket proposal to a single flight term and offers baggage size helpers.
 * toSinglePriceTerm copies the proposal's fields and replaces its map of flight terms with one
 * term chosen by baggage rules; toSinglePriceTerms applies it to a list, keeping order.
 */
package flightsearch.mapping

import com.welvono.sdk.internal.domain.flights.BaggageDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO

/**
 * Sums height, length and width, counting a null baggage or null dimension as 0; e.g. 40, 55 and
 * null give 95.
 */
val BaggageDTO?.totalDimensions get() = (this?.height ?: 0) + (this?.length ?: 0) + (this?.width ?: 0)

fun TicketProposalsDTO.toSinglePriceTerm(): TicketProposalsSinglePriceTerm = TicketProposalsSinglePriceTerm(
    id = id,
    price = price,
    pricePerPerson = pricePerPerson,
    agentId = agentId,
    // Term with the fewest baggage pieces; on a tie, one without a weight limit, else the lowest weight
    flightTerms = flightTerms
        .filter { it.value.baggage != null }
        .values.toList()
        .let { list ->
            if (list.isEmpty()) {
                // No term carries baggage, so flightTerms becomes null.
                return@let null
            }

            // The non-null assertions hold because terms without baggage were filtered out above.
            val minCount = list.minOf { it.baggage!!.count }
            val filteredByCount = list.filter { it.baggage!!.count == minCount }
            if (filteredByCount.size == 1) {
                return@let filteredByCount.first()
            }

            // E.g. counts 1, 1, 2 leave two tied terms; a tied term with null weight wins, the
            // first such in map order.
            val filteredByNoWeight = filteredByCount.filter { it.baggage!!.weight == null }
            if (filteredByNoWeight.isEmpty()) {
                // Every tied term has a weight here, so minBy takes the lowest; e.g. weights 23
                // and 10 pick 10.
                filteredByCount
                    .filter { it.baggage!!.weight != null }
                    .minBy { it.baggage!!.weight!! }
            } else {
                return@let filteredByNoWeight.first()
            }
        },
    transferTerms = transferTerms,
    unifiedPrice = unifiedPrice,
    fromMainAirline = fromMainAirline,
    minimumFare = minimumFare
)

fun List<TicketProposalsDTO>.toSinglePriceTerms() = map(TicketProposalsDTO::toSinglePriceTerm)

/**
 * True only if all three dimensions are set, unlike totalDimensions, which counts missing ones as
 * 0.
 */
fun BaggageDTO.hasAllDimensions(): Boolean = length != null &&
                width != null &&
                height != null
