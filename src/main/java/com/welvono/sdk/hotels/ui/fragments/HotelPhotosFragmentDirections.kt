/*
 * Builds the navigation actions that start from the hotel photos screen. One opens the photo
 * dialog with a list of photo ids, a hotel flag and an optional selected id. The other opens the
 * filters dialog with no arguments. Callers use the companion factories, and the arguments bundle
 * is rebuilt on each read.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R

class HotelPhotosFragmentDirections private constructor() {

    private data class OpenRoomPhotosDialog(
        val photoIds: Array<String>,
        val isHotel: Boolean,
        val selectedPhotoId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.openRoomPhotosDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // selectedPhotoId is written even when null, so the key is still present in the
                // bundle, holding a null value.
                result.putString("selectedPhotoId", this.selectedPhotoId)
                result.putStringArray("photoIds", this.photoIds)
                result.putBoolean("isHotel", this.isHotel)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as OpenRoomPhotosDialog

            // Arrays are compared by reference here
            if (photoIds != other.photoIds) return false
            if (isHotel != other.isHotel) return false
            if (selectedPhotoId != other.selectedPhotoId) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash combines the array contents, the flag and the optional id with the usual 31
            // multiplier, adding 0 when the id is null.
            var result = photoIds.contentHashCode()
            result = 31 * result + isHotel.hashCode()
            result = 31 * result + (selectedPhotoId?.hashCode() ?: 0)
            return result
        }
    }

    companion object {
        fun actionOpenRoomPhotosDialog(
            photoIds: Array<String>,
            isHotel: Boolean,
            selectedPhotoId: String? = null,
        ): NavDirections = OpenRoomPhotosDialog(photoIds, isHotel, selectedPhotoId)

        fun actionOpenAllHotelsFiltersDialog():
                NavDirections = ActionOnlyNavDirections(R.id.openAllHotelsFiltersDialog)
    }
}
