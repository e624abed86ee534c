/*
 * A review row with a score, title, subtitle, description and options, built by the review
 * mappers; its title acts as the row key.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

internal class VerticalReviewItem(
    val score: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val options: List<String>
) : Item {

    override val viewType: Int = layoutId

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is VerticalReviewItem) return false

        // Two reviews with the same title count as the same row, even when their scores differ.
        return title == newItem.title
    }

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is VerticalReviewItem) return false

        // Title is not compared here; a change in score, subtitle, description or options marks
        // the content as changed.
        return score == newItem.score &&
                subtitle == newItem.subtitle &&
                description == newItem.description &&
                options == newItem.options
    }

    companion object {
        val layoutId: Int = R.layout.ta_item_vertical_review

        /**
         * Returns the same value as the instance viewType, so the type can be read without an
         * instance.
         */
        val viewType: Int get() = layoutId
    }

}
