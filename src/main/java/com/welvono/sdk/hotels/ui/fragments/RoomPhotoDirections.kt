/*
 * Builds the openRoomPhotoFullscreenFragment action with the photo id stored in a Bundle under
 * "roomPhotoId". openRoomPhotoFullscreen is the only way to create it.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R

class RoomPhotoDirections private constructor() {
    private data class OpenRoomPhotoFullscreenFragment(
        val roomPhotoId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openRoomPhotoFullscreenFragment

        /**
         * Rebuilt on each read; the id is stored as given, with no check on its format.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("roomPhotoId", this.roomPhotoId)
                return result
            }
    }

    companion object {
        fun openRoomPhotoFullscreen(roomPhotoId: String): NavDirections =
            OpenRoomPhotoFullscreenFragment(roomPhotoId)
    }
}
