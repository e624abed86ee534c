/*
 * Holds a country row's code, name and checked flag, tagged with the country layout id as its view
 * type.
 */
package items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.WithDivider
import com.welvono.sdk.internal.ui.utils.dp

class CountryItem(
    val code: String,
    val name: String,
    val isChecked: Boolean,
    override val dividerPadding: Float = 16.dp
) : Item, WithDivider {

    override val viewType: Int = layoutRes

    /**
     * Both checks return false for any argument, even an identical country.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean = false

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = false

    companion object {
        val layoutRes: Int = R.layout.ta_item_country
    }
}
