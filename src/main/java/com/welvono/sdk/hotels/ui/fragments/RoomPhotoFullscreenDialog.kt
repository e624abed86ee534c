/*
 * Shows one hotel photo in a full-screen bottom sheet, with a progress indicator visible while the
 * image request runs. The photo id comes from the navigation arguments and is turned into a
 * large-image URL. The layout is inflated in onCreateView. The binding is first read in
 * onViewCreated, after the view exists, when the load starts.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.FullscreenPhotoBinding
import app.imageurls.ImageUrls

// The photo and its progress indicator under the names this dialog reads.
private val FullscreenPhotoBinding.fullscreenPhoto get() = photoView
private val FullscreenPhotoBinding.progressBar get() = progressIndicator

internal class RoomPhotoFullscreenDialog : BaseBottomSheetDialogFragment() {

    private val args by navArgs<RoomPhotoFullscreenDialogArgs>()
    private val binding by viewBinding(FullscreenPhotoBinding::bind)

    override val fullScreen: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ta_fragment_room_photo_fullscreen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, so the binding delegate can bind to the view inflated
        // above.
        loadPhoto()
    }

    // The progress bar follows the image request's lifecycle
    private fun loadPhoto() = with(binding) {
        // The builder block sets a crossfade, a placeholder drawable to show until the image
        // arrives, and a listener that drives the indicator.
        fullscreenPhoto.loadImage(
            data = ImageUrls.getHotelPhotoLargeUrl(args.roomPhotoId),
        ) {
            crossfade(true)
            placeholder(R.drawable.ta_img_hotel_placeholder)

            listener(
                object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                        progressBar.visibility = View.GONE
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        progressBar.visibility = View.GONE
                    }

                    // Only onStart shows the indicator. Each of the other three callbacks hides
                    // it, so a cancelled or failed load clears it just as a successful one does.
                    override fun onStart(request: ImageRequest) {
                        progressBar.visibility = View.VISIBLE
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        progressBar.visibility = View.GONE
                    }
                }
            )
        }
    }
}
