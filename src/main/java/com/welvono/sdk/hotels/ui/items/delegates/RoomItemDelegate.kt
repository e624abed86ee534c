/*
 * Builds the list-adapter delegate for a room offer card, which shows the room's first photo, the
 * booking gate's logo, a price for the whole stay or per night, the room name and its badges.
 * Click listeners are set once per view holder and pass the current item's photo list or proposal
 * to the callers. RoomImageBinder fills the views on every bind, reading the item through the
 * holder's builder.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.ui.items.RoomItem
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.buildBadges
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.utils.formatPrice
import app.ui.binding.RoomItemBinding
import app.imageurls.ImageUrls

// The card's views under the names this delegate reads.
private val RoomItemBinding.imageView get() = image
private val RoomItemBinding.gateLogoImageView get() = gateLogo
private val RoomItemBinding.nameTextView2 get() = name

private class RoomImageBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<RoomItem, RoomItemBinding>,
) {

    /**
     * Only a successful load makes the logo view visible; start, cancellation and error leave its
     * visibility as it already is.
     */
    private class GateLogoLoadListener(
        private val binding: RoomItemBinding
    ) : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {
        }

        override fun onCancel(request: ImageRequest) {
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            binding.gateLogoImageView.isVisible = true
        }
    }

    fun bindRoom(payloads: List<Any?>): Unit = with(builder) {
        val binding = builder.binding
        binding.root.setRadius(CornerRadii.Sharp2Default12Round24.cornerRadius.dp)

        val nights = builder.item.nights

        // First load the room photo
        val photoId = builder.item.photos.firstOrNull()
        // Null when the room has no photos, in which case the load is given no URL.
        val highResPhotoUrl = photoId?.let { ImageUrls.getHotelPhotoSmallUrl(it) }

        binding.imageView.load(highResPhotoUrl) {
            crossfade(200)
            placeholder(R.drawable.ta_img_room_placeholder)
            error(R.drawable.ta_img_room_placeholder)
        }
        // Picks the image background by the SDK-wide corner style: SHARP gets 2dp, and both
        // DEFAULT and ROUND get 4dp. The clipToOutline line below then clips the photo to that
        // background's outline.
        binding.imageView.setBackgroundResource(
            when (TravelSdk.config.cornerType) {
                CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                CornerType.DEFAULT -> R.drawable.ta_bg_rounded_4dp_fill
                CornerType.ROUND -> R.drawable.ta_bg_rounded_4dp_fill
            }
        )
        binding.imageView.clipToOutline = true


        // Then load the gate logo
        val gateId = item.proposal.gateId
        val logoUrl = ImageUrls.getGateImageUrl(gateId)
        binding.gateLogoImageView.load(logoUrl) {
            listener(GateLogoLoadListener(binding))
        }

        // Set room price
        val price = item.proposal.price
        // 1 means the price is shown per night
        val isRoomDisplayPriceForNight = item.selectedHotelDisplayPrice == 1
        // Divides only when per-night mode is chosen and nights is positive, which avoids dividing
        // by zero. For example, a price of 300 over 3 nights shows 300 / 3 = 100, while with 0
        // nights the full 300 is shown.
        val displayPrice = if (isRoomDisplayPriceForNight && nights > 0) {
            price / nights
        } else {
            price
        }

        binding.price.text = "${formatPrice(displayPrice)} ${item.currency}"

        // Set room period
        if (isRoomDisplayPriceForNight) {
            binding.period.setText(R.string.ta_hotels_search_results_for_night)
        } else {
            // Outside per-night mode the label is the nights plural, with nights used both as the
            // quantity that picks the plural form and as the number formatted into it.
            binding.period.text = context.resources.getQuantityString(
                R.plurals.ta_nights,
                nights,
                nights
            )
        }

        // Set room name if available
        val proposal = item.proposal
        binding.nameTextView2.text =  proposal.name ?: ""
        // A null name becomes empty text, and the view is hidden for both null and empty names.
        binding.nameTextView2.isVisible = !proposal.name.isNullOrEmpty()


        val badges = proposal.buildBadges(
            context = context
        )

        binding.badges.setVariants(badges)
    }
}

fun createDelegate(
    onPhotoClick: (List<String>) -> Unit,
    onSelectRoom: (FoundHotelProposal) -> Unit,
) = adapterDelegateViewBinding<RoomItem, Item, RoomItemBinding>(
    { inflater, parent -> RoomItemBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is RoomItem },
) {
    // The same radius is set again in bindRoom on every bind.
    binding.root.setRadius(CornerRadii.Sharp2Default12Round24.cornerRadius.dp)

    binding.imageView.setOnClickListener {
        // Passes the room's whole photo list, not only the first photo shown on the card.
        onPhotoClick(item.photos)
    }

    binding.chooseButton.setOnClickListener {
        onSelectRoom(item.proposal)
    }

    bind(RoomImageBinder(this)::bindRoom)
}
