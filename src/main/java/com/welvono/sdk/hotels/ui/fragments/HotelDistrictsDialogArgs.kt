/*
 * Carries the required selectedDistricts IntArray as navigation arguments and moves it to and from
 * a Bundle or SavedStateHandle under the key "selectedDistricts". The write methods and the
 * companion's read methods share that key, so changing it on one side alone breaks the round trip.
 * equals, hashCode and toString are overridden because a data class would otherwise compare and
 * print the array by reference. Reading throws IllegalArgumentException when the key is missing or
 * maps to null.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelDistrictsDialogArgs(
    val selectedDistricts: IntArray,
) : NavArgs {
    /**
     * Two instances holding separate arrays with the contents [1, 2] compare equal here, even
     * though the arrays are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as HotelDistrictsDialogArgs

        // The array is compared by contents, matching hashCode
        return selectedDistricts.contentEquals(other.selectedDistricts)
    }

    override fun hashCode(): Int {
        // Matches equals, so instances with equal contents give equal hash codes and behave
        // consistently as map or set keys.
        return selectedDistricts.contentHashCode()
    }

    override fun toString(): String {
        return "HotelDistrictsDialogArgs(selectedDistricts=${selectedDistricts.contentToString()})"
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // An empty array is written and read back as an empty array; it is not treated as a
        // missing argument.
        result.putIntArray("selectedDistricts", this.selectedDistricts)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedDistricts", this.selectedDistricts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelDistrictsDialogArgs {
            // Uses this class's loader when the Bundle is unparcelled, as
            // HotelDialogArgs.fromBundle does.
            bundle.setClassLoader(HotelDistrictsDialogArgs::class.java.classLoader)
            val __selectedDistricts : IntArray?
            if (bundle.containsKey("selectedDistricts")) {
                // getIntArray returns null both for a stored null and for a value of another type,
                // so both cases reach the error below.
                __selectedDistricts = bundle.getIntArray("selectedDistricts")
                if (__selectedDistricts == null) {
                    throw
                            IllegalArgumentException("Argument \"selectedDistricts\" is marked as non-null but was passed a null value.")
                }
            } else
                    {
                        throw
                                IllegalArgumentException("Required argument \"selectedDistricts\" is missing and does not have an android:defaultValue")
                    }
            return HotelDistrictsDialogArgs(__selectedDistricts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelDistrictsDialogArgs {
            val __selectedDistricts : IntArray?
            if (savedStateHandle.contains("selectedDistricts")) {
                // The lookup is cast to IntArray? without a type check, unlike the Bundle path.
                __selectedDistricts = savedStateHandle["selectedDistricts"]
                if (__selectedDistricts == null) {
                    throw
                            IllegalArgumentException("Argument \"selectedDistricts\" is marked as non-null but was passed a null value")
                }
            } else
                    {
                        throw
                                IllegalArgumentException("Required argument \"selectedDistricts\" is missing and does not have an android:defaultValue")
                    }
            return HotelDistrictsDialogArgs(__selectedDistricts)
        }
    }
}
