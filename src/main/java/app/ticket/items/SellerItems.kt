/*
 * True when every seller's tariff rows pass the baggage check; an empty seller list passes.
 */
package app.ticket.items

internal fun List<SellerItem>.hasValidSellerTariffs() =
    all { it.sellersTariffsItems.filterIsInstance<SellerTariffItem>().hasValidBaggageInfo() }
