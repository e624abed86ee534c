/*
 * Carries the hotel map markers array between screens, writing it under the key "markers" into a
 * Bundle or SavedStateHandle and reading it back with the matching from- method; either reader
 * throws IllegalArgumentException if the key is missing or holds null, while an empty array
 * round-trips as an empty array.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HotelMapDialogArgs(
  public val markers: Array<HotelMapMarkerModel>,
)  : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("markers", this.markers)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["markers"] = this.markers
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HotelMapDialogArgs {
      // Set before reading so that unparceling the array can find the marker class.
      bundle.classLoader = HotelMapDialogArgs::class.java.classLoader
      val __markers : Array<HotelMapMarkerModel>?
      if (bundle.containsKey("markers")) {
        // The array comes back with Parcelable elements, so each one is cast; any element that is
        // not a HotelMapMarkerModel throws ClassCastException here.
        __markers = bundle.getParcelableArray("markers")?.map { it as HotelMapMarkerModel }?.toTypedArray()
        if (__markers == null) {
          throw IllegalArgumentException("Argument \"markers\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"markers\" is missing and does not have an android:defaultValue")
      }
      return HotelMapDialogArgs(__markers)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelMapDialogArgs {
      val __markers : Array<HotelMapMarkerModel>?
      if (savedStateHandle.contains("markers")) {
        // Same per-element cast as fromBundle; a key that is present but holds null counts as
        // present and fails the null check below.
        __markers = savedStateHandle.get<Array<Parcelable>>("markers")?.map { it as HotelMapMarkerModel }?.toTypedArray()
        if (__markers == null) {
          throw IllegalArgumentException("Argument \"markers\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"markers\" is missing and does not have an android:defaultValue")
      }
      return HotelMapDialogArgs(__markers)
    }
  }
}
