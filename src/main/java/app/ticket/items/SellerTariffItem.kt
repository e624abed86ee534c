/*
 * Describes one seller tariff with its outbound and return terms, its baggage and its price text.
 * List entries match by both term lists, and the content changes when the baggage or the price
 * differs.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.builders.BaggageInfo
import com.welvono.sdk.internal.domain.flights.TicketProposalsFlightTermDTO
import com.welvono.sdk.internal.ui.base.Item

internal class SellerTariffItem(
    val proposalId: String,
    private val toTerms: List<TicketProposalsFlightTermDTO>,
    val fromTerms: List<TicketProposalsFlightTermDTO>,
    val toBaggageInfo: BaggageInfo,
    val fromBaggageInfo: BaggageInfo?,
    val price: String
) : Item {

    override val viewType: Int = layoutRes

    /**
     * Identity rests on the term lists, not on proposalId, so two proposals with equal terms count
     * as one entry.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is SellerTariffItem && toTerms == newItem.toTerms && fromTerms == newItem.fromTerms
    }

    /**
     * A null fromBaggageInfo on both sides compares equal.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is SellerTariffItem &&
                toBaggageInfo == newItem.toBaggageInfo && fromBaggageInfo == newItem.fromBaggageInfo &&
                price == newItem.price
    }

    companion object {
        @LayoutRes
        fun getLayoutRes() = layoutRes

        @LayoutRes
        private val layoutRes = R.layout.ta_item_seller_tariff
    }
}
