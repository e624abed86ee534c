/*
 * Builds list-adapter delegates for hotel photo pages. One handles room photo items: it loads a
 * medium-size photo and shows a progress bar while the load runs. The other handles hotel photo
 * items: it loads a large photo with a placeholder. Each delegate sets its click listener once,
 * when the view holder is created. That listener reads the holder's current item at tap time, so
 * it reports the id of whatever item is bound then.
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
import com.welvono.sdk.hotels.ui.items.PhotoItem
import com.welvono.sdk.hotels.ui.items.RoomPhotoItem
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.databinding.RoomPhotoItemBinding
import app.imageurls.ImageUrls
import app.ui.binding.HotelPhotoItemBinding

private class GalleryImageBinder(
    private val builder: AdapterDelegateViewBindingViewHolder<RoomPhotoItem, RoomPhotoItemBinding>,
) {
    /**
     * Shows the progress bar when a request starts and hides it on every way a request can end
     * (success, error or cancellation), so a cancelled load on a reused view does not leave the
     * spinner showing.
     */
    private class GalleryProgressListener(
        private val binding: RoomPhotoItemBinding
    ) : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {
            binding.progressBar.isVisible = true
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            binding.progressBar.isVisible = false
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            binding.progressBar.isVisible = false
        }

        override fun onCancel(request: ImageRequest) {
            binding.progressBar.isVisible = false
        }
    }

    /**
     * Reads the currently bound item through the builder, so one binder serves every item the
     * holder is given; payloads are not read, so every bind starts the same load.
     */
    fun bindImage(payloads: List<Any?>): Unit = with(builder) {
        val binding = builder.binding

        val url = ImageUrls.getHotelPhotoMediumUrl(item.roomPhotoId)

        binding.imageView.load(url) {
            crossfade(true)
            error(R.drawable.ta_img_hotel_gallery_placeholder)
            listener(GalleryProgressListener(binding))
        }
    }
}

fun createDelegate(
    onClick: (photoId: String) -> Unit
) = adapterDelegateViewBinding<RoomPhotoItem, Item, RoomPhotoItemBinding>(
    { inflater, parent ->
        RoomPhotoItemBinding.inflate(inflater, parent, false)
    },
    { item, _, _ -> item is RoomPhotoItem },
) {
    binding.imageView.setOnClickListener {
        onClick(item.roomPhotoId)
    }

    // The binder is made once per view holder, and the referenced function runs on each bind.
    bind(GalleryImageBinder(this)::bindImage)
}

/**
 * The hotel gallery page: the photo fills the page and a tap hands its id back.
 */
internal fun galleryPhotoDelegate(
    onClick: (photoId: String) -> Unit
) = adapterDelegateViewBinding<PhotoItem, Item, HotelPhotoItemBinding>(
    { inflater, parent -> HotelPhotoItemBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is PhotoItem },
) {
    binding.photo.setOnClickListener { onClick(item.photoId) }
    bind {
        binding.photo.load(ImageUrls.getHotelPhotoLargeUrl(item.photoId)) {
            placeholder(R.drawable.ta_img_hotel_gallery_placeholder)
            error(R.drawable.ta_img_hotel_gallery_placeholder)
        }
    }
}
