/*
 * Wraps the one required PassengersInfo value a destination needs and converts it to and from a
 * Bundle or a SavedStateHandle under the key "passengersInfo". When writing, the code tries
 * Parcelable first and then Serializable, judged on the declared class and not on the runtime
 * instance. If the class is neither, it throws UnsupportedOperationException. When reading, it
 * needs the key to be present and its value to be non-null, and otherwise throws
 * IllegalArgumentException. So toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import java.io.Serializable

data class PassengersFragmentArgs(
  val passengersInfo: PassengersInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test runs on the static class PassengersInfo, so every instance takes the same branch.
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
      result.putParcelable("passengersInfo", this.passengersInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
      result.putSerializable("passengersInfo", this.passengersInfo as Serializable)
    } else {
      // This runs only when PassengersInfo implements neither interface, and fromBundle rejects
      // the same case with the same message.
      throw UnsupportedOperationException(PassengersInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same key and the same Parcelable-before-Serializable order as toBundle, so
   * fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
      result.set("passengersInfo", this.passengersInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
      result.set("passengersInfo", this.passengersInfo as Serializable)
    } else {
      throw UnsupportedOperationException(PassengersInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PassengersFragmentArgs {
      // The class loader is set before any read so that Parcelable classes reachable from this
      // class's loader can be rebuilt when the value is unmarshalled.
      bundle.setClassLoader(PassengersFragmentArgs::class.java.classLoader)
      val __passengersInfo : PassengersInfo?
      if (bundle.containsKey("passengersInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PassengersInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
          // The cast throws ClassCastException if some other type is stored under the key, and a
          // stored null passes through unchanged to the null check below.
          __passengersInfo = bundle.get("passengersInfo") as PassengersInfo?
        } else {
          throw UnsupportedOperationException(PassengersInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from the missing-key case
        // handled at the else branch.
        if (__passengersInfo == null) {
          throw IllegalArgumentException("Argument \"passengersInfo\" is marked as non-null " +
              "but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"passengersInfo\" is missing and " +
            "does not have an android:defaultValue")
      }
      return PassengersFragmentArgs(__passengersInfo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassengersFragmentArgs {
      // The steps match fromBundle in order: key presence, then type check, then non-null check.
      // The indexed get takes its PassengersInfo? type from this declared variable.
      val __passengersInfo : PassengersInfo?
      if (savedStateHandle.contains("passengersInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PassengersInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(PassengersInfo::class.java)) {
          __passengersInfo = savedStateHandle["passengersInfo"]
        } else {
          throw UnsupportedOperationException(PassengersInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__passengersInfo == null) {
          throw IllegalArgumentException("Argument \"passengersInfo\" is marked as non-null " +
              "but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"passengersInfo\" is missing and " +
            "does not have an android:defaultValue")
      }
      return PassengersFragmentArgs(__passengersInfo)
    }
  }
}
