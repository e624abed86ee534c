/*
 * Wraps one required HotelSearchRequirements value passed to the search results destination and
 * converts it to and from a Bundle or a SavedStateHandle under the key "hotelsSearchRequirements".
 * The writing methods test the declared class and store the value through the Parcelable or the
 * Serializable path. The reading methods require the key to be present and its value non-null, and
 * throw IllegalArgumentException otherwise. An extra read-only property exposes the same value
 * under a shorter name, so callers can use either name.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import java.io.Serializable

internal data class HotelsSearchResultFragmentArgs(
  val hotelsSearchRequirements: HotelSearchRequirements
) : NavArgs {
  /**
   * This alias returns the same object as hotelsSearchRequirements. It is not a constructor
   * property, so it is never written to the Bundle and takes no part in equals, hashCode or copy.
   */
  val requirements: HotelSearchRequirements get() = hotelsSearchRequirements

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is always stored
    // through putParcelable.
    if (Parcelable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
      result.putParcelable("hotelsSearchRequirements", this.hotelsSearchRequirements as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
      result.putSerializable("hotelsSearchRequirements", this.hotelsSearchRequirements as
          Serializable)
    } else {
      // Thrown only when HotelSearchRequirements implements neither interface; the value is then
      // never stored.
      throw UnsupportedOperationException(HotelSearchRequirements::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
      // The same key is used in both writers, so either reader can restore what the matching
      // writer stored.
      result.set("hotelsSearchRequirements", this.hotelsSearchRequirements as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
      result.set("hotelsSearchRequirements", this.hotelsSearchRequirements as Serializable)
    } else {
      throw UnsupportedOperationException(HotelSearchRequirements::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotelsSearchResultFragmentArgs {
      // Setting the loader lets the Bundle unparcel HotelSearchRequirements with the class loader
      // that loaded this class.
      bundle.classLoader = HotelsSearchResultFragmentArgs::class.java.classLoader
      val __hotelsSearchRequirements : HotelSearchRequirements?
      if (bundle.containsKey("hotelsSearchRequirements")) {
        if (Parcelable::class.java.isAssignableFrom(HotelSearchRequirements::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
          // Bundle.get returns an untyped value, and the nullable cast lets a stored null reach
          // the explicit check below. An object of another type under this key throws
          // ClassCastException here.
          __hotelsSearchRequirements = bundle.get("hotelsSearchRequirements") as
              HotelSearchRequirements?
          if (__hotelsSearchRequirements == null) {
            throw IllegalArgumentException("Argument \"hotelsSearchRequirements\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(HotelSearchRequirements::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key is reported separately from a null value, so the message shows which of
        // the two happened.
        throw IllegalArgumentException("Required argument \"hotelsSearchRequirements\" is missing and does not have an android:defaultValue")
      }
      return HotelsSearchResultFragmentArgs(__hotelsSearchRequirements)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelsSearchResultFragmentArgs {
      val __hotelsSearchRequirements : HotelSearchRequirements?
      if (savedStateHandle.contains("hotelsSearchRequirements")) {
        if (Parcelable::class.java.isAssignableFrom(HotelSearchRequirements::class.java) ||
            Serializable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
          // The handle's typed get is read into the nullable local, and then the same null rule as
          // in fromBundle applies.
          __hotelsSearchRequirements = savedStateHandle["hotelsSearchRequirements"]
          if (__hotelsSearchRequirements == null) {
            throw IllegalArgumentException("Argument \"hotelsSearchRequirements\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(HotelSearchRequirements::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelsSearchRequirements\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both checks pass, so the constructor always receives a non-null value.
      return HotelsSearchResultFragmentArgs(__hotelsSearchRequirements)
    }
  }
}
