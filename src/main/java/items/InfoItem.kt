/*
 * Describes an info row with an icon and a title, both held as Int ids, matched by id and compared
 * by content.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class InfoItem(
    val id: Int,
    val icon: Int,
    val title: Int,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is InfoItem) return false
        // Identity rests on id alone; for example, two items with id 3 match even if their icon or
        // title differ.
        return id == newItem.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is InfoItem) return false
        return icon == newItem.icon &&
            title == newItem.title
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_info
    }
}
