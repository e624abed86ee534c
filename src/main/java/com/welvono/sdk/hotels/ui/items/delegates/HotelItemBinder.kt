/*
 * Prepares and fills a hotel review card for the list. bindHotelItem runs when a view holder is
 * built. It rounds the card's corners once and registers a callback that runs each time an item is
 * bound. On each bind the score becomes a rating, and the rating picks the text colour. The text
 * fields and up to three option rows are then refreshed from the current item.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import app.ui.binding.VerticalReviewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.VerticalReviewItem
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.formatRating as formatFixedDecimal

// The card's option views under the names this binder reads.
private val VerticalReviewBinding.option1TextView get() = option1Text
private val VerticalReviewBinding.option1ImageView get() = option1Image
private val VerticalReviewBinding.option2TextView get() = option2Text
private val VerticalReviewBinding.option2ImageView get() = option2Image
private val VerticalReviewBinding.option3TextView get() = option3Text
private val VerticalReviewBinding.option3ImageView get() = option3Image

internal object HotelItemBinder {

    fun bindHotelItem(builder: AdapterDelegateViewBindingViewHolder<VerticalReviewItem, VerticalReviewBinding>) {
        builder.binding.card.run {
            // The corner radius depends only on the view, not the item, so it is set once per
            // holder instead of on every bind.
            radius = CornerRadii.Sharp2Default12Round24.cornerRadius.getDp()
        }

        builder.bind(BindHotelDetails(builder)::bindHotelDetails)
    }

    private class BindHotelDetails(
        private val builder: AdapterDelegateViewBindingViewHolder<VerticalReviewItem, VerticalReviewBinding>,
    ) {

        @Suppress("unused_parameter")
        fun bindHotelDetails(payload: List<Any>) = builder.binding.run {
            val item = builder.item

            // Dividing by 10.0 keeps the fraction: a score of 72 gives 7.2 and 49 gives 4.9.
            val rating = item.score / 10.0

            // The rating colour goes from error through warning to success as the score rises.
            ratingText.setTextColor(
                builder.context.getColorFromAttr(
                    when {
                        // The checks run in order: 7.2 takes success, 4.9 takes error, and 5.0
                        // through 6.9 fall to warning.
                        rating >= 7 -> R.attr.ta_success
                        rating < 5 -> R.attr.ta_error
                        else -> R.attr.ta_warning
                    },
                ),
            )

            ratingText.text = rating.formatFixedDecimal()
            titleText.text = item.title
            subtitleText.text = item.subtitle
            description.text = item.description

            // Up to three option rows; a row without an option is hidden.
            item.options.getOrNull(0)?.let { option ->
                option1TextView.text = option
                option1TextView.visibility = View.VISIBLE
                option1ImageView.visibility = View.VISIBLE
            } ?: run {
                // Each row sets visibility in both branches because holders are recycled. Without
                // that, a row hidden for a one-option item would stay hidden when a three-option
                // item is later bound.
                option1TextView.visibility = View.GONE
                option1ImageView.visibility = View.GONE
            }

            item.options.getOrNull(1)?.let { option ->
                option2TextView.text = option
                option2TextView.visibility = View.VISIBLE
                option2ImageView.visibility = View.VISIBLE
            } ?: run {
                option2TextView.visibility = View.GONE
                option2ImageView.visibility = View.GONE
            }

            // Options after the third have no row and are not shown.
            item.options.getOrNull(2)?.let { option ->
                option3TextView.text = option
                option3TextView.visibility = View.VISIBLE
                option3ImageView.visibility = View.VISIBLE
            } ?: run {
                option3TextView.visibility = View.GONE
                option3ImageView.visibility = View.GONE
            }
        }
    }
}
