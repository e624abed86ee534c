/*
 * Carries one required SelectedDates.HotelDates value between navigation destinations and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "selectedDates". The writing
 * methods choose Parcelable or Serializable storage by testing the declared class rather than the
 * instance, so the same branch is taken on every call. The companion's reading methods undo that
 * write using the same key. They throw IllegalArgumentException when the key is absent or holds
 * null, so a destination can never be built without the dates.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import java.io.Serializable

data class CalendarFragmentArgs(
  val selectedDates: SelectedDates.HotelDates
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // once the class check passes, the cast below cannot fail.
    if (Parcelable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
      result.putParcelable("selectedDates", this.selectedDates as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
      result.putSerializable("selectedDates",
          this.selectedDates as Serializable)
    } else {
      // Reached only when the type implements neither interface, in which case nothing is written
      // and the caller gets no Bundle.
      throw UnsupportedOperationException(SelectedDates.HotelDates::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
      result.set("selectedDates", this.selectedDates as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
      result.set("selectedDates", this.selectedDates as Serializable)
    } else {
      throw UnsupportedOperationException(SelectedDates.HotelDates::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
      // Bundle uses this loader when it unparcels the stored object, so the value's class is
      // resolved through the same loader that loaded this class.
      bundle.classLoader = CalendarFragmentArgs::class.java.classLoader
      val __selectedDates : SelectedDates.HotelDates?
      if (bundle.containsKey("selectedDates")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
          // A present key holding null leads to the null-value error below, not to the missing-key
          // error. A value of some other type under the key fails this cast with
          // ClassCastException.
          __selectedDates = bundle.get("selectedDates") as SelectedDates.HotelDates?
          if (__selectedDates == null) {
            throw IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SelectedDates.HotelDates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedDates\" is missing and does not have an android:defaultValue")
      }
      return CalendarFragmentArgs(__selectedDates)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarFragmentArgs {
      val __selectedDates : SelectedDates.HotelDates?
      if (savedStateHandle.contains("selectedDates")) {
        if (Parcelable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java) ||
            Serializable::class.java.isAssignableFrom(SelectedDates.HotelDates::class.java)) {
          // The checks run in the same order as in fromBundle: a missing key and a null value each
          // raise IllegalArgumentException, with different messages.
          __selectedDates = savedStateHandle["selectedDates"]
          if (__selectedDates == null) {
            throw IllegalArgumentException("Argument \"selectedDates\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SelectedDates.HotelDates::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedDates\" is missing and does not have an android:defaultValue")
      }
      return CalendarFragmentArgs(__selectedDates)
    }
  }
}
