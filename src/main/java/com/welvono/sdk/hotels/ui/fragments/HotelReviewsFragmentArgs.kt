/*
 * Holds the single required integer argument of the reviews screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "position". When the key is absent, the reading
 * factories throw IllegalArgumentException instead of falling back to a default.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelReviewsFragmentArgs(
    val position: Int,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["position"] = this.position
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelReviewsFragmentArgs {
            bundle.classLoader = HotelReviewsFragmentArgs::class.java.classLoader
            val __position : Int
            if (bundle.containsKey("position")) {
                // For example, a bundle holding position 3 yields HotelReviewsFragmentArgs(3).
                // Presence is checked first because getInt would otherwise quietly return 0 for a
                // missing key.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return HotelReviewsFragmentArgs(__position)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelReviewsFragmentArgs {
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                // A key that exists but maps to null is rejected, since the handle can store null
                // while the Int field cannot.
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return HotelReviewsFragmentArgs(__position)
        }
    }
}
