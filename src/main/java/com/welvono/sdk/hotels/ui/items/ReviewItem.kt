/*
 * List item for one sentiment category of hotel reviews, holding a score, title, subtitle,
 * description text and highlight options.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class ReviewItem(
    val score: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val options: List<String>
) : Item {

    companion object {
        @get:LayoutRes
        internal val layoutRes = R.layout.ta_item_review

        val viewType: Int get() = layoutRes
    }

    override val viewType: Int = layoutRes

    /**
     * Title is left out here because areItemsTheSame already uses it as the identity. The other
     * four fields decide whether the row's contents changed.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if(newItem !is ReviewItem) return false
        return score == newItem.score &&
                subtitle == newItem.subtitle &&
                description == newItem.description &&
                options == newItem.options
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if(newItem !is ReviewItem) return false
        return title == newItem.title
    }
}
