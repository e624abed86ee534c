package tickets

import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item

/**
 * A saved flight search in the favourites list; a row no longer marked favourite is greyed out.
 */
internal class TicketItem(
    val ticketsInfo: TicketsInfo,
    val isFavorite: Boolean = true,
) : Item {

    override val viewType: Int = R.layout.ta_item_favorite_flight

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is TicketItem && ticketsInfo == newItem.ticketsInfo

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean =
        newItem is TicketItem && isFavorite == newItem.isFavorite
}
