/*
 * Models a select-all row with a checked flag. Any two such items count as the same entry, so the
 * row is treated as unique in a list and differs only by its flag.
 */
package app.ticket.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class FilterSelectAllItem(
    private val checked: Boolean
) : Item {
    val isChecked: Boolean get() = checked

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = newItem is FilterSelectAllItem

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return newItem is FilterSelectAllItem && checked == newItem.checked
    }

    companion object {
        @LayoutRes
        fun getLayoutRes() = layoutRes

        @LayoutRes
        private val layoutRes = R.layout.ta_item_filter_select_all
    }
}
