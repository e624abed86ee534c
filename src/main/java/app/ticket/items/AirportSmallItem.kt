/*
 * Wraps one airport for a list of items, naming the layout it is drawn with and how two list
 * entries are compared; the companion exposes that layout ID so it can be read without an
 * instance.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.getDp

internal class AirportSmallItem(
    val airport: AirportDTO,
    override val dividerPadding: Float = getDp(48),
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    /**
     * Two entries count as the same entry when their airport IDs match, even if other airport
     * fields differ.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is AirportSmallItem && airport.id == newItem.airport.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is AirportSmallItem &&
                airport == newItem.airport &&
                airport.code == newItem.airport.code
    }

    companion object {
        @LayoutRes
        fun getLayoutRes(): Int = layoutRes

        @LayoutRes
        private val layoutRes = R.layout.ta_item_search_airport_small
    }
}
