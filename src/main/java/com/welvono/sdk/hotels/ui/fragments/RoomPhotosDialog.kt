/*
 * Lists the photos of a hotel or a room in a bottom sheet and opens a tapped photo full screen.
 * The navigation arguments supply the photo ids, a flag that picks the title and an optional
 * preselected id. setupList, run from onViewCreated, wraps each id in a RoomPhotoItem and hands
 * the list to a diffing adapter, then scrolls to the preselected photo once the list is applied.
 * Tapping a row passes its id to onPhotoClick, which navigates to the full-screen photo dialog.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelComponent
import com.welvono.sdk.hotels.ui.items.RoomPhotoItem
import com.welvono.sdk.hotels.ui.items.delegates.createDelegate as photoRendererDelegate
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.safeNavigate
import app.ui.binding.PhotosSheetBinding
import javax.inject.Inject

internal class RoomPhotosDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The view model is shared across the hotel_info navigation graph. The factory lambda runs
     * only when the view model is first read, so vmFactory must be injected before then.
     */
    override val viewModel by navGraphViewModels<HotelViewModel>(R.id.hotel_info) { vmFactory }

    private val binding by viewBinding(PhotosSheetBinding::bind)
    private val args by navArgs<RoomPhotosDialogArgs>()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must be first touched from a single
     * thread. It has one delegate, for RoomPhotoItem rows, wired to onPhotoClick.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AsyncListDifferDelegationAdapter<Item>(
            CommonDiffutilCallback,
            AdapterDelegatesManager<List<Item>>().apply {
                addDelegate(
                    RoomPhotoItem.viewType,
                    photoRendererDelegate(::onPhotoClick),
                )
            },
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupList() = with(binding) {
        photosList.adapter = adapter
        title.text = if (args.isHotel) {
            getString(R.string.ta_hotel_photos)
        } else {
            getString(R.string.ta_room_photos)
        }

        val photos = args.photoIds
        adapter.setItems(photos.map { RoomPhotoItem(it) }) {
            // Once the items are applied, jump to the preselected photo if it is in the list
            args.selectedPhotoId?.let { selectedPhotoId ->
                val selectedPhotoIdx = photos.indexOf(selectedPhotoId)
                    .takeIf { idx -> idx in photos.indices }

                selectedPhotoIdx?.let { idx ->
                    photosList.scrollToPosition(idx)
                }
            }
        }
    }

    override fun inject() {
        HotelComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ta_dialog_room_photos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
    }

    /**
     * The clicked row's photo id becomes the argument of the full-screen dialog.
     */
    private fun onPhotoClick(roomPhotoId: String) = safeNavigate(
        RoomPhotoDirections.openRoomPhotoFullscreen(roomPhotoId),
    )
}
