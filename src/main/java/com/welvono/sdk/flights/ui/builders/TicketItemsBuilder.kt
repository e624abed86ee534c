/*
 * Turns one ticket's offers into list rows: proposals are grouped by seller, and each proposal
 * becomes a tariff row with its outbound and return flight terms, checked-baggage and hand-luggage
 * text, and a formatted price. buildTicketItems drives the flow, calling buildProposalItem for
 * each proposal, which in turn uses selectFlightTerms and buildBaggageInfo. The two comparators
 * only pick which handbag allowance to show. The display-price preference, language, current
 * locale value and currency sign are read again on every call, so the rows reflect the settings at
 * build time.
 */
package com.welvono.sdk.flights.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.resolveDefaultName
import com.welvono.sdk.flights.ui.viewmodels.CurrencyHolder
import com.welvono.sdk.flights.utils.FlightPriceDisplay
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.AgentsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsDTO
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.domain.flights.TicketsDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.PriceFormatter
import app.ticket.items.SellerItem
import app.ticket.items.SellerTariffItem
import flightsearch.mapping.hasAllDimensions
import flightsearch.mapping.totalDimensions
import kotlin.comparisons.compareValues
import kotlinx.coroutines.flow.MutableStateFlow
/**
 * Stateless between calls; the locale flow is only read through its current value, not collected.
 */
internal class TicketItemsBuilder(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    @LocaleQualifier
    private val locale: MutableStateFlow<String>,
) {

    /**
     * Returns one SellerItem per distinct agentId, in the order each agentId first appears among
     * the proposals.
     */
    fun buildTicketItems(
        ticket: TicketsDTO,
        agents: Map<String, AgentsDTO>,
        toFlights: List<Int>,
        fromFlights: List<Int>,
        onlyBaggage: Boolean,
    ): List<Item> {
        val items = mutableListOf<Item>()
        // A proposal with no flight terms passes the baggage filter, because the isEmpty check
        // short-circuits before all().
        val groupedProposals = if (onlyBaggage) {
            // Keep only proposals where every flight term includes at least one checked bag
            ticket.proposals
                .filter { proposal ->
                    proposal.flightTerms.isEmpty() || proposal.flightTerms.all { flightTermEntry ->
                        flightTermEntry.value.baggage != null &&
                                flightTermEntry.value.baggage!!.count > 0
                    }
                }
                .groupBy(keySelector = { proposal -> proposal.agentId })
        } else {
            ticket.proposals
                .groupBy(keySelector = { proposal -> proposal.agentId })
        }
        // Every agentId in the proposals needs a matching agent id in the map; first() throws
        // NoSuchElementException if none matches, and only the first match is used if several do.
        groupedProposals.entries.forEach { groupedProposal ->
            val agent = agents.filter { agent ->
                agent.value.id == groupedProposal.key
            }.values.first()
            // The agent label is resolved against the stored language and the locale flow's
            // current value.
            val seller = agent.label.resolveDefaultName(commonPrefs.selectedLanguage, locale.value)
            items.add(
                SellerItem(
                    selectedFlightDisplayPrice = commonPrefs.flightDisplayPrice,
                    sellerName = seller,
                    sellersTariffsItems = groupedProposal.value.map { proposal ->
                        buildProposalItem(
                            toFlights,
                            fromFlights,
                            proposal
                        )
                    }
                )
            )
        }
        return items
    }

    /**
     * Builds one tariff row from the proposal; toFlights and fromFlights are flight indexes
     * matched against the numeric keys of flightTerms.
     */
    private fun buildProposalItem(
        toFlights: List<Int>,
        fromFlights: List<Int>,
        proposal: TicketProposalsDTO,
    ): Item {
        val toFlightTerms = selectFlightTerms(toFlights, proposal.flightTerms)
        val fromFlightTerms = selectFlightTerms(fromFlights, proposal.flightTerms)
        // The baggage info from the outbound terms goes into toBaggageInfo, and the info from the
        // return terms goes into fromBaggageInfo.
        val baggageFrom = buildBaggageInfo(context, toFlightTerms)
        // Return baggage info is built only when the return terms are non-empty, so it stays null
        // for one-way selections.
        val baggageTo = if (fromFlightTerms.isNotEmpty()) {
            buildBaggageInfo(context, fromFlightTerms)
        } else {
            null
        }
        // When the preference equals the SINGLE id, the per-person price is shown; any other value
        // shows the total price. Either way the currency sign follows a space.
        val displayPrice = if (commonPrefs.flightDisplayPrice == FlightPriceDisplay.SINGLE.id) {
            PriceFormatter.formatPrice(proposal.pricePerPerson.value) +
                    " " + CurrencyHolder.currency?.sign
        } else {
            PriceFormatter.formatPrice(proposal.price.value) +
                    " " + CurrencyHolder.currency?.sign
        }
        return SellerTariffItem(
            proposalId = proposal.id,
            toTerms = toFlightTerms,
            fromTerms = fromFlightTerms,
            toBaggageInfo = baggageFrom,
            fromBaggageInfo = baggageTo,
            price = displayPrice
        )
    }

    /**
     * Each map key is parsed with toInt(), so a non-numeric key throws NumberFormatException; keys
     * not listed in flights are dropped.
     */
    private fun selectFlightTerms(
        flights: List<Int>,
        flightTerms: Map<String, TicketProposalsFlightTermDTO>,
    ): List<TicketProposalsFlightTermDTO> {
        return flightTerms.filter { flightTermEntry ->
            flights.contains(flightTermEntry.key.toInt())
        }.values.toList()
    }

    /**
     * Assumes a non-empty list: if every term has baggage, minOf throws on an empty list. Each of
     * the two texts is empty when any term lacks that allowance or when its smallest count is
     * zero.
     */
    private fun buildBaggageInfo(
        context: Context,
        flightTerms: List<TicketProposalsFlightTermDTO>
    ): BaggageInfo {
        // Baggage text is shown only when every flight term has baggage info; the smallest allowance wins
        val baggageInfoText = if (
            flightTerms
                .filter { flightTerm ->
                    flightTerm.baggage == null
                }.isNotEmpty()
        ) {
            ""
        } else {
            // The smallest count across all segments is shown, since that is what the whole trip
            // allows.
            val minBaggageCount = flightTerms.minOf { flightTerm -> flightTerm.baggage!!.count }
            if (minBaggageCount != 0) {
                // Among the terms with the smallest count, an allowance without a weight is
                // preferred and shown with the without-weight text.
                val baggages = flightTerms
                    .filter { flightTerm ->
                        flightTerm.baggage!!.count == minBaggageCount
                    }.map { flightTerm ->
                        flightTerm.baggage!!
                    }.filter { baggage ->
                        baggage.weight == null
                    }
                val baggage = if (baggages.isNotEmpty()) {
                    baggages.first()
                } else {
                    // Every remaining allowance has a weight, so the lightest one is used; counts
                    // 1/23 kg, 1/20 kg and 2/23 kg give min count 1 and then 20 kg.
                    flightTerms
                        .filter { flightTerm ->
                            flightTerm.baggage!!.count == minBaggageCount
                        }.map { flightTerm ->
                            flightTerm.baggage!!
                        }.minBy { baggage -> baggage.weight!! }
                }
                if (baggage.weight != null) {
                    // The count picks the plural form and is also passed as the first format
                    // argument, followed by the weight.
                    context.resources.getQuantityString(
                        R.plurals.ta_seller_baggage_with_weight_text,
                        baggage.count,
                        baggage.count.toString(),
                        baggage.weight.toString()
                    )
                } else {
                    context.resources.getQuantityString(
                        R.plurals.ta_seller_baggage_without_weight_text,
                        baggage.count,
                        baggage.count.toString()
                    )
                }
            } else {
                ""
            }
        }
        val handbagText = if (
            flightTerms
                .filter { flightTerm ->
                    flightTerm.handbags == null
                }.isNotEmpty()
        ) {
            Pair(
                "",
                null
            )
        } else {
            // Handbags follow the same rule as checked bags: the smallest count wins, and
            // weightless entries are preferred.
            val minHandbagCount = flightTerms.minOf { flightTerm ->
                flightTerm.handbags!!.count
            }
            if (minHandbagCount != 0) {
                val handbags = flightTerms
                    .filter { flightTerm ->
                        flightTerm.handbags!!.count == minHandbagCount
                    }.map { flightTerm ->
                        flightTerm.handbags!!
                    }.filter { handbag ->
                        handbag.weight == null
                    }
                val handbag = if (handbags.isNotEmpty()) {
                    handbags.first()
                } else {
                    // With no weightless handbag, terms are sorted by weight ascending, ties go to
                    // the smaller total dimensions, and the first term's handbag is used.
                    flightTerms
                        .filter { flightTerm ->
                            flightTerm.handbags!!.count == minHandbagCount
                        }.sortedWith(HandbagTieBreakComparator(HandbagWeightComparator()))
                        .first().handbags!!
                }
                if (handbag.weight != null) {
                    Pair(
                        context.resources.getQuantityString(
                            R.plurals.ta_seller_handbag_with_weight_text,
                            handbag.count,
                            handbag.count.toString(),
                            handbag.weight.toString()
                        ),
                        if (handbag.hasAllDimensions()) {
                            context.getString(
                                R.string.ta_seller_handbag_dimensions,
                                handbag.length,
                                handbag.width,
                                handbag.height
                            )
                        } else {
                            null
                        }
                    )
                } else {
                    Pair(
                        context.resources.getQuantityString(
                            R.plurals.ta_seller_handbag_without_weight_text,
                            handbag.count,
                            handbag.count.toString()
                        ),
                        if (handbag.hasAllDimensions()) {
                            context.getString(
                                R.string.ta_seller_handbag_dimensions,
                                handbag.length,
                                handbag.width,
                                handbag.height
                            )
                        } else {
                            null
                        }
                    )
                }
            } else {
                Pair(
                    "",
                    null
                )
            }
        }
        // A null dimensions value becomes an empty string, so all three BaggageInfo fields are
        // non-null.
        return BaggageInfo(
            luggage = baggageInfoText,
            handLuggage = handbagText.first,
            handLuggageSize = handbagText.second ?: ""
        )
    }

    /**
     * Orders terms by handbag weight; compareValues puts null before any non-null value, so terms
     * without a handbag or weight sort first.
     */
    private class HandbagWeightComparator : Comparator<TicketProposalsFlightTermDTO> {

        override fun compare(
            o1: TicketProposalsFlightTermDTO,
            o2: TicketProposalsFlightTermDTO,
        ) = compareValues(o1.handbags?.weight, o2.handbags?.weight)
    }

    // Falls back to the handbag's total dimensions when the wrapped comparator sees a tie
    private class HandbagTieBreakComparator(
        private val comparator: Comparator<TicketProposalsFlightTermDTO>,
    ) : Comparator<TicketProposalsFlightTermDTO> {

        /**
         * The dimension comparison is reached only when the wrapped comparator returns 0. For
         * equal 8 kg weights with totals of 95 and 100, the 95 sorts first.
         */
        override fun compare(
            a: TicketProposalsFlightTermDTO,
            b: TicketProposalsFlightTermDTO,
        ): Int {
            val result = comparator.compare(a, b)
            return if (result == 0) {
                val dimensionA = a.handbags.totalDimensions
                val dimensionB = b.handbags.totalDimensions
                compareValues(dimensionA, dimensionB)
            } else {
                result
            }
        }
    }
}
