/*
 * Describes a section title row whose paddings default to 16 horizontally and 12 top and bottom,
 * with no divider.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class InfoTitleItem(
    val title: Int,
    val horizontalPadding: Int = 16,
    val paddingTop: Int = 12,
    val paddingBottom: Int = 12
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        // Every title item matches any other; content differs only when the title differs, not the
        // paddings.
        return newItem is InfoTitleItem
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is InfoTitleItem) return false
        return title == newItem.title
    }

    companion object {
        val layoutRes: Int = R.layout.ta_item_info_title
    }
}
