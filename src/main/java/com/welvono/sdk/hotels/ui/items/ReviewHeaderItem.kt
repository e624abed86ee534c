/*
 * Header row for the reviews list with no fields, bound to the review header layout.
 */
package com.welvono.sdk.hotels.ui.items

import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class ReviewHeaderItem : Item {

    companion object {
        @get:LayoutRes
        internal val layoutRes = R.layout.ta_item_review_header

        val viewType: Int get() = layoutRes
    }

    override val viewType: Int = layoutRes

    /**
     * With no fields to compare, any two ReviewHeaderItems are treated as the same row with
     * unchanged contents.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if(newItem !is ReviewHeaderItem) return false
        return true
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if(newItem !is ReviewHeaderItem) return false
        return true
    }
}
