/*
 * Builds a list adapter delegate that renders a found hotel as a card. The setup block runs once
 * per created view holder: it sets the click listener, picks a rounded background that matches the
 * configured corner type, tints it with the card color and clips children to that outline. The
 * bind block runs for each item. It decides availability from whether a selected proposal exists,
 * then passes the binding to private helpers for the skeleton, price, rating and stars, and
 * distance and badges. Views are recycled, so most visibility flags are set again on every bind.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.ui.binding.FoundHotelItemBinding
import app.imageurls.ImageUrls
import app.resources.AttrIds
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.IconSet.HotelStars
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.isRightToLeft
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.formatFixedDecimal
import com.welvono.sdk.internal.utils.formatInt
import com.welvono.sdk.internal.utils.formatPrice

internal fun createHotelDelegate(
    onClick: (FoundHotel) -> Unit
) = adapterDelegateViewBinding<FoundHotelItem, Item, FoundHotelItemBinding>(
    viewBinding = { layoutInflater, parent -> FoundHotelItemBinding.inflate(layoutInflater, parent, false) }
) {
    // The item is read when the click happens, so this listener, set only once, reports whichever
    // hotel is bound at that moment.
    itemView.setOnClickListener { onClick(item.foundHotel) }
    binding.root.apply {
        setBackgroundResource(
            when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                CornerType.DEFAULT -> R.drawable.ta_bg_rounded_12dp_fill
                CornerType.ROUND -> R.drawable.ta_bg_rounded_24dp_fill
            }
        )
        backgroundTintList = ColorStateList.valueOf(context.getColorFromAttr(R.attr.ta_modalCard))
        // This makes child views such as the preview image get cut to the rounded background
        // shape.
        clipToOutline = true
    }

    bind {
        val fixedHeightValue = item.fixedHeight
        // The fixed height goes through getDp and is truncated to whole pixels by toInt.
        if (fixedHeightValue != null) {
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = fixedHeightValue.getDp().toInt()
            }
        }
        // A missing selected proposal marks the hotel as not available. This flag hides the price
        // and refund text and shows the not-available label.
        val hasNoAvailable = item.foundHotel.selectedProposal == null
        binding.previewImageView.load(ImageUrls.getHotelPhotoMediumUrl(item.foundHotel.photoId)) {
            crossfade(durationMillis = 500)
            placeholder(R.drawable.ta_img_hotel_placeholder)
            error(R.drawable.ta_img_hotel_placeholder)
        }
        binding.nameTextView.apply {
            text = item.foundHotel.name
            isVisible = item.foundHotel.name.isNotEmpty()
        }
        // A false or null refundable value both pick the not-refundable string, but the view is
        // hidden when the value is null.
        val refundableRes = if (item.foundHotel.selectedProposal?.refundable == true) {
            R.string.ta_hotels_search_results_refundable
        } else {
            R.string.ta_hotels_search_results_not_refundable
        }
        binding.refundableTextView.apply {
            setText(getString(refundableRes))
            isVisible = !hasNoAvailable && item.foundHotel.selectedProposal?.refundable != null
        }
        binding.noAvailableTextView.apply {
            // The not-available label stays hidden while loading, so it never shows alongside the
            // skeleton.
            isVisible = hasNoAvailable && !item.loading
        }
        applySkeleton(
            this.binding,
            context,
            item.loading
        )
        bindPrice(
            this.binding,
            context,
            item.foundHotel,
            hasNoAvailable = hasNoAvailable
        )
        bindRatingAndStars(
            this.binding,
            context,
            item.foundHotel
        )
        bindDistanceAndBadges(this.binding, context, item.foundHotel)
    }
}

private fun bindDistanceAndBadges(binding: FoundHotelItemBinding, context: Context, hotel: FoundHotel) {
    // The distance is treated as meters. For example, 2500 becomes 2500 / 1000.0 = 2.5 and uses
    // the km string, while 850 uses the meters string as a raw integer.
    val distanceText = if (hotel.distanceToCenter >= 1000) {
        context.getString(
            R.string.ta_hotels_search_results_distance_from_center_km,
            DistanceFormatter.formatDistance(hotel.distanceToCenter / 1000.0)
        )
    } else {
        context.getString(
            R.string.ta_hotels_search_results_distance_from_center_m,
            hotel.distanceToCenter.toString()
        )
    }

    val accentColor = context.getColorFromAttr(com.google.android.material.R.attr.colorSecondary)

    val badges = hotel.hotelBadges
    val badgeCount = badges.size

    // Only the first three badges have a view to show them in.
    badges.forEachIndexed { index, badge ->
        when (index) {
            // Color.parseColor throws IllegalArgumentException for a malformed color string, so
            // one bad badge color makes the whole bind fail.
            0 -> binding.badge1.styleBadge(badge.label, R.attr.ta_onPrimary, Color.parseColor(badge.color))
            1 -> binding.badge2.styleBadge(badge.label, R.attr.ta_onPrimary, Color.parseColor(badge.color))
            2 -> binding.badge3.styleBadge(badge.label, R.attr.ta_onPrimary, Color.parseColor(badge.color))
        }
    }

    // Each badge slot's visibility comes from the count. Unused slots in a recycled view are
    // hidden, and badges after the third are ignored.
    binding.badge1.isVisible = badgeCount >= 1
    binding.badge2.isVisible = badgeCount >= 2
    binding.badge3.isVisible = badgeCount >= 3

    // The distance and district badges use the screen text color on the theme's secondary color,
    // unlike the hotel badges, which carry their own colors.
    binding.badgeDistance.styleBadge(distanceText, R.attr.ta_homeScreenText, accentColor)

    binding.badgeDistrict.apply {
        hotel.district?.let {
            styleBadge(
                it,
                R.attr.ta_homeScreenText,
                accentColor
            )
        }
        // When the district is null, styling is skipped and the badge is hidden.
        isVisible = hotel.district != null
    }
}

private fun bindRatingAndStars(binding: FoundHotelItemBinding, context: Context, hotel: FoundHotel) {
    val ratingTextAttr =
        when {
            // A rating of 7.0 or more is success and below 5.0 is error. Anything from 5.0 up to
            // but not including 7.0, for example 6.5, is a warning.
            hotel.rating >= 7.0 -> R.attr.ta_success
            hotel.rating < 5.0 -> R.attr.ta_error
            else -> R.attr.ta_warning
        }

    binding.reviewsTextView.apply {
        setTextColor(context.getColorFromAttr(ratingTextAttr))
        // The review count chooses the plural form and is also passed, formatted, as the second
        // argument after the rating.
        text = context.resources.getQuantityString(
            R.plurals.ta_hotels_search_results_rating,
            hotel.ratingReviewsCount,
            formatFixedDecimal(hotel.rating),
            formatInt(hotel.ratingReviewsCount)
        )
    }

    // A star count outside 1 to 5, such as 0, clears the icon so a recycled view shows no stars.
    if (hotel.stars in 1..5) {
        binding.ratingView.setImageResource(HotelStars(hotel.stars).iconResId)
    } else {
        binding.ratingView.setImageDrawable(null)
    }
}

private fun bindPrice(binding: FoundHotelItemBinding, context: Context, hotel: FoundHotel, hasNoAvailable: Boolean) {
    // A null price leaves the previous text in place. For per-night prices the total is divided by
    // nights, for example 300 over 3 nights gives 100. With zero nights the total is shown
    // undivided.
    hotel.price?.toDouble()?.let { price ->
        val finalPrice = if (hotel.priceForOneNight && hotel.nights > 0) price / hotel.nights else price
        binding.priceTextView.text = "${formatPrice(finalPrice)} ${hotel.currency}"
    }

    if (hotel.priceForOneNight) {
        binding.periodTextView.setText(R.string.ta_hotels_search_results_for_night)
    } else {
        // For a total price, the label shows the number of nights with the correct plural form.
        binding.periodTextView.text = context.resources.getQuantityString(R.plurals.ta_nights, hotel.nights, hotel.nights)
    }

    binding.priceTextView.isVisible = !hasNoAvailable
    // The period label copies the price's visibility, so both appear or disappear together.
    binding.periodTextView.isVisible = binding.priceTextView.isVisible
}

private fun applySkeleton(binding: FoundHotelItemBinding, context: Context, isLoadingState: Boolean) {
    binding.skeleton.apply {
        isVisible = isLoadingState
        // The skeleton is set up and started on every bind, even when hidden. Its shimmer follows
        // the layout direction.
        maskCornerRadius = CornerRadii.Sharp2Default12Round12.cornerRadius.getDp()
        maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
        shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
        shimmerDirection = if (context.isRightToLeft()) {
            SkeletonShimmerDirection.RIGHT_TO_LEFT
        } else {
            SkeletonShimmerDirection.LEFT_TO_RIGHT
        }
        showSkeleton()
    }
}

/**
 * The text color is given as a theme attribute that gets resolved here, while the background tint
 * takes a color value that is already resolved.
 */
internal fun RoundedCornersTextView.styleBadge(label: String, textColorAttr: Int, bgColor: Int) {
    this.text = label
    setTextColor(context.getColorFromAttr(textColorAttr))
    backgroundTintList = ColorStateList.valueOf(bgColor)
}
