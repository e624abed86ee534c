/*
 * Holds a required array of strings for a dialog destination and copies it into a Bundle or a
 * SavedStateHandle under "selectedHotelChains", and back again. Unlike the object arguments, it
 * needs no Parcelable or Serializable test, since Bundle stores string arrays directly. A missing
 * key or a null array is rejected with IllegalArgumentException.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an array property, equals and hashCode compare the array by identity. Two
 * instances holding equal contents in different arrays are therefore not equal.
 */
data class HotelsNetDialogArgs(
  val selectedHotelChains: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("selectedHotelChains", this.selectedHotelChains)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedHotelChains", this.selectedHotelChains)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelsNetDialogArgs {
      bundle.classLoader = HotelsNetDialogArgs::class.java.classLoader
      val __selectedHotelChains : Array<String>?
      if (bundle.containsKey("selectedHotelChains")) {
        // getStringArray returns null when the key maps to a value of another type, so such a
        // value ends in the null-value error below. An empty array passes the check.
        __selectedHotelChains = bundle.getStringArray("selectedHotelChains")
        if (__selectedHotelChains == null) {
          throw IllegalArgumentException("Argument \"selectedHotelChains\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedHotelChains\" is missing and does not have an android:defaultValue")
      }
      return HotelsNetDialogArgs(__selectedHotelChains)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelsNetDialogArgs {
      val __selectedHotelChains : Array<String>?
      if (savedStateHandle.contains("selectedHotelChains")) {
        __selectedHotelChains = savedStateHandle["selectedHotelChains"]
        if (__selectedHotelChains == null) {
          throw IllegalArgumentException("Argument \"selectedHotelChains\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedHotelChains\" is missing and does not have an android:defaultValue")
      }
      return HotelsNetDialogArgs(__selectedHotelChains)
    }
  }
}
