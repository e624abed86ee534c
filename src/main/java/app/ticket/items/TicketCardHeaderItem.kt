/*
 * Header row of a ticket card holding the chosen agent, price texts, baggage display state and a
 * proposal id. Any two headers count as the same row, so they are told apart only by content. The
 * switch state is split out through a change payload, so a toggle of the switch alone can be told
 * apart from other changes.
 */
package app.ticket.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.ui.base.Item

internal data class TicketCardHeaderItem(
  val agent: Agent,
  val agents: List<Agent>,
  val price: String,
  val priceDescription: String,
  val withBaggage: Boolean,
  val baggageIcon: Int,
  val baggageInfoText: String,
  val baggagePriceDiff: String,
  val baggageSwitchChecked: Boolean,
  val switchVisible: Boolean,
  val proposalId: String,
  val forScreenShot: Boolean,
  val rawPrice: Double,
) : Item {
  override val viewType: Int = layoutRes

  override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
    if (newItem !is TicketCardHeaderItem) return false
    // agent, proposalId and rawPrice are left out, so a change in only those fields does not count
    // as a content change.
    return agents == newItem.agents &&
      price == newItem.price &&
      priceDescription == newItem.priceDescription &&
      withBaggage == newItem.withBaggage &&
      baggageIcon == newItem.baggageIcon &&
      baggageInfoText == newItem.baggageInfoText &&
      baggagePriceDiff == newItem.baggagePriceDiff &&
      baggageSwitchChecked == newItem.baggageSwitchChecked &&
      switchVisible == newItem.switchVisible &&
      forScreenShot == newItem.forScreenShot
  }

  override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
    if (newItem !is TicketCardHeaderItem) return false
    // Any header matches any other header, whatever its agent or proposal.
    return true
  }

  // The switch state is left out so a toggled switch yields a payload instead of a full rebind
  override fun <T : Item> getChangePayload(newItem: T): Any {
    // The payload is a Boolean. It is false for another type, and otherwise true only when every
    // compared field matches. After a content mismatch, true means only the switch state changed.
    if (newItem !is TicketCardHeaderItem) return false
    return agents == newItem.agents &&
      price == newItem.price &&
      priceDescription == newItem.priceDescription &&
      withBaggage == newItem.withBaggage &&
      baggageIcon == newItem.baggageIcon &&
      baggageInfoText == newItem.baggageInfoText &&
      baggagePriceDiff == newItem.baggagePriceDiff &&
      switchVisible == newItem.switchVisible &&
      forScreenShot == newItem.forScreenShot
  }

  companion object {
    private val layoutRes = R.layout.ta_item_ticket_card_header
  }
}
