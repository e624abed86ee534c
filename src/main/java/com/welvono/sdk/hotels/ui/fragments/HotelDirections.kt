/*
 * Builds the navigation action that opens a hotel screen by pairing the action id
 * openHotelFragment with a Bundle that holds the FoundHotel under "hotel". Callers can reach it
 * only through openHotel, because the outer constructor and the data class are both private.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.hotels.utils.FoundHotel
import java.io.Serializable

class HotelDirections private constructor() {
    private data class OpenHotelFragment(
        val hotel: FoundHotel,
    ) : NavDirections {
        override val actionId: Int = R.id.openHotelFragment

        /**
         * Recomputed on every read, so each access builds a fresh Bundle; it uses the same key and
         * the same Parcelable-then-Serializable order as HotelDialogArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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

    companion object {
        fun openHotel(hotel: FoundHotel): NavDirections = OpenHotelFragment(hotel)
    }
}
