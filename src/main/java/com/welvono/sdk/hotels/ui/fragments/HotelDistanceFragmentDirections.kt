/*
 * Builds the navigation action that opens the distance selection dialog with one boolean argument;
 * callers reach it only through the companion factory because the constructor is private.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvono.sdk.R

class HotelDistanceFragmentDirections private constructor() {

    private data class ToSelectHotelDistanceToDialog(
        val showMap: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.toSelectHotelDistanceToDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "showMap" key is always written, so false is sent explicitly when the caller
                // passes nothing.
                result.putBoolean("showMap", this.showMap)
                return result
            }
    }

    companion object {

        fun actionToSelectHotelDistanceToDialog(showMap: Boolean = false): NavDirections =
            ToSelectHotelDistanceToDialog(showMap)
    }
}
