/*
 * Builds an adapter delegate for FoundGateItem rows that loads a gate image with Coil and shows a
 * loading indicator, which turns into a check mark once the item is received. The card's corner
 * radius is set once when the view holder is created. Each full bind starts a new image request
 * into the label view. Every bind, full or partial, refreshes the loader and check visibility from
 * item.received.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import com.welvono.sdk.databinding.FoundGateItemBinding
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.FoundGateItem
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadii
import com.welvono.sdk.internal.ui.utils.getDp
import app.imageurls.ImageUrls

internal object LoadingImageDelegate {

    @JvmStatic
    fun createDelegate(): AdapterDelegate<List<Item>> =
        adapterDelegateViewBinding<FoundGateItem, Item, FoundGateItemBinding>(
            viewBinding = { layoutInflater, parent ->
                FoundGateItemBinding.inflate(layoutInflater, parent, false)
            },
            block = {
                binding.card.radius = CornerRadii.Sharp2Default8Round12.cornerRadius.getDp()
                bind { payload ->
                    // Load the image only on a full bind, not on partial payload updates
                    if (payload.isEmpty()) {
                        // The URL comes from the item's id alone, so items with the same id load
                        // the same image.
                        val baseUrl = ImageUrls.getGateImageUrl(item.id)
                        // The label is hidden before the request starts, and only onSuccess makes
                        // it visible again, so it stays hidden after an error or a cancel.
                        binding.label.visibility = View.GONE
                        binding.label.context.imageLoader.enqueue(
                            ImageRequest.Builder(binding.label.context)
                                .data(baseUrl)
                                .target(binding.label)
                                .listener(object : ImageRequest.Listener {
                                    override fun onStart(request: ImageRequest) {}
                                    override fun onError(request: ImageRequest, result: ErrorResult) {}
                                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                        binding.label.visibility = View.VISIBLE
                                    }

                                    override fun onCancel(request: ImageRequest) {}
                                })
                                .build()
                        )
                    }
                    // This runs on payload updates too, so a change in received shows without
                    // reloading the image; the loader and the check always have opposite
                    // visibility.
                    binding.loader.visibility =
                        if (item.received) View.GONE else View.VISIBLE
                    binding.check.visibility =
                        if (item.received) View.VISIBLE else View.GONE
                }
            }
        )
}
