/*
 * Builds the list adapter delegate that shows a ReviewItem inside a list of Item using the
 * ReviewItemBinding card layout. Corner radius and click handling are set once when a view holder
 * is created, and bind then fills the card each time a holder is given a new item. It sets the
 * rating text and its colour, the title, subtitle and description, and up to three option rows.
 * The click callback receives the holder's current adapter position rather than the item.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import app.ui.binding.ReviewItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.ReviewItem
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.formatRating as formatFixedDecimal

// The card's option views under the names this delegate reads.
private val ReviewItemBinding.option1TextView get() = option1Text
private val ReviewItemBinding.option1ImageView get() = option1Image
private val ReviewItemBinding.option2TextView get() = option2Text
private val ReviewItemBinding.option2ImageView get() = option2Image
private val ReviewItemBinding.option3TextView get() = option3Text
private val ReviewItemBinding.option3ImageView get() = option3Image

object HotelCardDelegate {
    fun createDelegate(onItemClick: (position: Int) -> Unit) =
        adapterDelegateViewBinding<ReviewItem, Item, ReviewItemBinding>(
            viewBinding = { layoutInflater, root -> ReviewItemBinding.inflate(layoutInflater, root, false) },
            block = {
                with(binding.root) {
                    radius = getDp(CornerRadii.Sharp2Default12Round24.cornerRadius)
                    // The position is read when the click happens, not when the holder is built,
                    // so a recycled holder reports its current position. RecyclerView returns
                    // NO_POSITION (-1) when the holder is not bound.
                    setOnClickListener { onItemClick(absoluteAdapterPosition) }
                }
                bind {
                    val ratingNumber = item.score
                    // Dividing by 10.0 keeps the fraction, so a score of 85 gives 8.5.
                    val rating = ratingNumber / 10.0
                    binding.ratingText.setTextColor(
                        context.getColorFromAttr(
                            when {
                                // The first matching branch wins. For example, 8.5 or 7.0 picks
                                // success, 4.9 picks error, and 5.0 up to 6.9 picks warning.
                                rating >= 7.0 -> com.welvono.sdk.R.attr.ta_success
                                rating < 5.0 -> com.welvono.sdk.R.attr.ta_error
                                else -> com.welvono.sdk.R.attr.ta_warning
                            }
                        )
                    )
                    binding.ratingText.text = rating.formatFixedDecimal()
                    binding.titleText.text = item.title
                    binding.subtitleText.text = item.subtitle
                    binding.descriptionText.text = item.description
                    // Each option row is shown only when the item has an option at that index
                    var hasValue = false
                    // getOrNull returns null past the end of the list, so a list with fewer than
                    // three options leaves the later rows hidden. Options after index 2 are never
                    // shown.
                    item.options.getOrNull(0)?.let {
                        binding.option1TextView.text = it
                        binding.option1TextView.isVisible = true
                        binding.option1ImageView.isVisible = true
                        hasValue = true
                    }
                    // Rows must be hidden explicitly because a recycled card keeps the visibility
                    // its previous item left on it.
                    if (!hasValue) {
                        binding.option1TextView.isVisible = false
                        hasValue = false
                        binding.option1ImageView.isVisible = hasValue
                    }
                    // The flag is reset before each row so that an earlier row being shown does
                    // not stop this row from being hidden.
                    hasValue = false
                    item.options.getOrNull(1)?.let {
                        binding.option2TextView.text = it
                        binding.option2TextView.isVisible = true
                        binding.option2ImageView.isVisible = true
                        hasValue = true
                    }
                    if (!hasValue) {
                        binding.option2TextView.isVisible = false
                        hasValue = false
                        binding.option2ImageView.isVisible = hasValue
                    }
                    hasValue = false
                    item.options.getOrNull(2)?.let {
                        binding.option3TextView.text = it
                        binding.option3TextView.isVisible = true
                        binding.option3ImageView.isVisible = true
                        hasValue = true
                    }
                    if (!hasValue) {
                        binding.option3TextView.isVisible = false
                        hasValue = false
                        binding.option3ImageView.isVisible = hasValue
                    }
                }
            },
        )
}
