/*
 * Wraps one required GuestsInfo value for navigation and converts it to and from a Bundle or a
 * SavedStateHandle under the key "guestsInfo". Writing picks Parcelable or Serializable storage
 * from the declared class of GuestsInfo. Reading first checks that the key exists and then that
 * the stored value is non-null, throwing IllegalArgumentException in either case. Because the
 * class is internal, only code in the same module can build or read these arguments.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import java.io.Serializable

internal data class GuestsFragmentArgs(
  val guestsInfo: GuestsInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so every call takes the same branch; Parcelable
    // wins if GuestsInfo implements both.
    if (Parcelable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
      result.putParcelable("guestsInfo", this.guestsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
      result.putSerializable("guestsInfo", this.guestsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(GuestsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
      result.set("guestsInfo", this.guestsInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
      result.set("guestsInfo", this.guestsInfo as Serializable)
    } else {
      throw UnsupportedOperationException(GuestsInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GuestsFragmentArgs {
      // The loader is set before any read so that unparceling GuestsInfo can find its class.
      bundle.classLoader = GuestsFragmentArgs::class.java.classLoader
      val __guestsInfo : GuestsInfo?
      if (bundle.containsKey("guestsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(GuestsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
          // If the key holds an object of another type, this cast throws ClassCastException
          // instead of IllegalArgumentException.
          __guestsInfo = bundle.get("guestsInfo") as GuestsInfo?
          if (__guestsInfo == null) {
            throw IllegalArgumentException("Argument \"guestsInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(GuestsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A Bundle without the key fails here, because no default value exists to fall back on.
        throw IllegalArgumentException("Required argument \"guestsInfo\" is missing and does not have an android:defaultValue")
      }
      return GuestsFragmentArgs(__guestsInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestsFragmentArgs {
      val __guestsInfo : GuestsInfo?
      if (savedStateHandle.contains("guestsInfo")) {
        if (Parcelable::class.java.isAssignableFrom(GuestsInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(GuestsInfo::class.java)) {
          // The value is read from the handle without a class loader step, but the null check and
          // exceptions match fromBundle.
          __guestsInfo = savedStateHandle["guestsInfo"]
          if (__guestsInfo == null) {
            throw IllegalArgumentException("Argument \"guestsInfo\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(GuestsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"guestsInfo\" is missing and does not have an android:defaultValue")
      }
      return GuestsFragmentArgs(__guestsInfo)
    }
  }
}
