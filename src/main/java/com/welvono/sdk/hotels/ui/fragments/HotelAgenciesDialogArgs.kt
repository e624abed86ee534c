/*
 * Carries one required integer array of selected agencies between navigation destinations, writing
 * it to a Bundle or SavedStateHandle under the key "selectedAgencies" and reading it back. The
 * to-methods store the array as is. The from-methods rebuild the args, and throw
 * IllegalArgumentException when the key is absent or maps to null. An empty array is neither
 * missing nor null, so it passes through.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelAgenciesDialogArgs(
  val selectedAgencies: IntArray,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putIntArray("selectedAgencies", this.selectedAgencies)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedAgencies"] = this.selectedAgencies
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelAgenciesDialogArgs {
      // Setting the class loader before reading lets the bundle unmarshal its contents with the
      // loader that loaded this class.
      bundle.setClassLoader(HotelAgenciesDialogArgs::class.java.classLoader)
      val __selectedAgencies : IntArray?
      if (bundle.containsKey("selectedAgencies")) {
        __selectedAgencies = bundle.getIntArray("selectedAgencies")
        // A key that is present but holds null is rejected just like a missing key, since the
        // property is non-nullable.
        if (__selectedAgencies == null) {
          throw IllegalArgumentException("Argument \"selectedAgencies\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAgencies\" is missing and does not have an android:defaultValue")
      }
      return HotelAgenciesDialogArgs(__selectedAgencies)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelAgenciesDialogArgs {
      val __selectedAgencies : IntArray?
      if (savedStateHandle.contains("selectedAgencies")) {
        __selectedAgencies = savedStateHandle["selectedAgencies"]
        if (__selectedAgencies == null) {
          throw IllegalArgumentException("Argument \"selectedAgencies\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedAgencies\" is missing and does not have an android:defaultValue")
      }
      return HotelAgenciesDialogArgs(__selectedAgencies)
    }
  }
}
