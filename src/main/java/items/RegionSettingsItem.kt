/*
 * A settings row with a title id and current state text, identified by id.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class RegionSettingsItem(
    val id: Int,
    val title: Int,
    val currentState: String,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is RegionSettingsItem) return false
        // Matched by id alone, so a row whose currentState text changes stays the same item while
        // its content differs.
        return id == newItem.id
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is RegionSettingsItem) return false
        // currentState is compared by string value; dividerPadding is not compared.
        return title == newItem.title &&
            currentState == newItem.currentState
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_region_settings
    }
}
