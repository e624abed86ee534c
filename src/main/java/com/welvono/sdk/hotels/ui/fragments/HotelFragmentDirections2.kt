/*
 * Builds the navigation requests used by the hotel screens. Each companion factory wraps its
 * parameters in a private data class. That class exposes a navigation action id and an arguments
 * getter that packs the fields into a fresh Bundle under fixed string keys. Callers only see the
 * NavDirections interface, which they hand to the navigation controller. The destination then
 * reads the values back under the same key strings, so renaming a key here breaks the receiving
 * side. LocalDate and FoundHotel values are stored by a runtime type check: Parcelable first, then
 * Serializable, otherwise an exception when arguments is read.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.hotels.utils.FoundHotel
import java.io.Serializable
import java.time.LocalDate

/**
 * The private constructor prevents instances, so the companion factories are the only entry point.
 */
class HotelFragmentDirections2 private constructor() {
    /**
     * As a data class, two requests with the same eleven field values compare equal.
     */
    private data class OpenWebViewFragment(
        val url: String,
        val gateId: Int,
        val searchId: String,
        val hotelId: String,
        val hotelName: String,
        val hotelRating: String,
        val roomId: Int,
        val roomName: String,
        val checkIn: LocalDate?,
        val checkOut: LocalDate?,
        val bookingPrice: String
    ) : NavDirections {
        override val actionId: Int = R.id.openWebViewFragment

        /**
         * A new Bundle is built on every read, so it always reflects the current field values.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putInt("gateId", this.gateId)
            result.putString("searchId", this.searchId)
            result.putString("hotelId", this.hotelId)
            result.putString("hotelName", this.hotelName)
            result.putString("hotelRating", this.hotelRating)
            result.putInt("roomId", this.roomId)
            result.putString("roomName", this.roomName)
            // The check is on the LocalDate class, not on the value. java.time.LocalDate
            // implements Serializable but not Parcelable, so the Serializable branch is the one
            // taken. A null checkIn casts to null and is stored as a present key with a null
            // value.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("checkIn", this.checkIn as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("checkIn", this.checkIn as Serializable?)
            } else {
                // The exception is raised when arguments is read, not when the request is built by
                // openWebView.
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same type test is repeated for checkOut, and null is handled the same way as for
            // checkIn.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("checkOut", this.checkOut as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("checkOut", this.checkOut as Serializable?)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("bookingPrice", this.bookingPrice)
            return result
        }
    }

    private data class OpenHotelMapDialog(
        val markers: Array<HotelMapMarkerModel>
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelMapDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            // putParcelableArray needs an array of Parcelable, so this only compiles if
            // HotelMapMarkerModel is Parcelable. Kotlin data class equality compares this array by
            // reference, not by contents.
            result.putParcelableArray("markers", this.markers)
            return result
        }
    }

    private data class OpenHotelReviewsFragment(
        val position: Int
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelReviewsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("position", this.position)
            return result
        }
    }

    private data class OpenHotelFragment(
        val searchId: String,
        val checkIn: LocalDate?,
        val checkOut: LocalDate?,
        val hotel: FoundHotel
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("searchId", this.searchId)
            // The date handling matches OpenWebViewFragment: dates go in through the Serializable
            // branch, and null dates are kept as null values.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("checkIn", this.checkIn as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("checkIn", this.checkIn as Serializable?)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("checkOut", this.checkOut as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("checkOut", this.checkOut as Serializable?)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Which branch runs depends on the supertypes declared by FoundHotel. hotel is
            // non-null, so the cast has no nullable form here.
            if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                result.putParcelable("hotel", this.hotel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
                result.putSerializable("hotel", this.hotel as Serializable)
            } else {
                throw UnsupportedOperationException(FoundHotel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class OpenRoomPhotosDialog(
        val photoIds: Array<String>,
        val isHotel: Boolean,
        val selectedPhotoId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.openRoomPhotosDialog

        override val arguments: Bundle get() {
            val result = Bundle()
            // When selectedPhotoId is null, the key is still written with a null value rather than
            // left out.
            result.putString("selectedPhotoId", this.selectedPhotoId)
            result.putStringArray("photoIds", this.photoIds)
            result.putBoolean("isHotel", this.isHotel)
            return result
        }
    }

    companion object {
        fun openWebView(
            url: String,
            gateId: Int,
            searchId: String,
            hotelId: String,
            hotelName: String,
            hotelRating: String,
            roomId: Int,
            roomName: String,
            checkIn: LocalDate?,
            checkOut: LocalDate?,
            bookingPrice: String
        ): NavDirections = OpenWebViewFragment(
            url, gateId, searchId, hotelId, hotelName, hotelRating, roomId, roomName, checkIn,
            checkOut, bookingPrice
        )

        /**
         * The caller's markers array is passed through without copying, and the Bundle is filled
         * from that same array.
         */
        fun openHotelMapDialog(markers: Array<HotelMapMarkerModel>): NavDirections =
            OpenHotelMapDialog(markers)

        fun openHotelReviewsDialog(position: Int): NavDirections =
            OpenHotelReviewsFragment(position)

        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments are an empty
         * Bundle.
         */
        fun openHotelRoomsDialog(): NavDirections = ActionOnlyNavDirections(R.id.openHotelRoomsDialog)

        /**
         * The order of the arguments matches the OpenHotelFragment constructor, so swapping
         * checkIn and checkOut here would silently swap the dates.
         */
        fun openHotelFragment(
            searchId: String,
            checkIn: LocalDate?,
            checkOut: LocalDate?,
            hotel: FoundHotel
        ): NavDirections = OpenHotelFragment(searchId, checkIn, checkOut, hotel)

        /**
         * The null default lets callers open the photo dialog without choosing a starting photo.
         */
        fun openRoomPhotosDialog(
            photoIds: Array<String>,
            isHotel: Boolean,
            selectedPhotoId: String? = null
        ): NavDirections = OpenRoomPhotosDialog(photoIds, isHotel, selectedPhotoId)
    }
}
