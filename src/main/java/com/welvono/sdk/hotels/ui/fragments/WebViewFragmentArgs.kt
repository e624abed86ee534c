/*
 * Moves the eleven values the web view screen needs, from url and gate and room ids to hotel
 * details, stay dates and price, into a Bundle or SavedStateHandle and rebuilds them from either.
 * Each writer stores every property under a key equal to its name, and the matching reader looks
 * up those same keys, so renaming a key on one side breaks the round trip. Every key is required
 * on reading: a missing key throws IllegalArgumentException, a null is rejected for every field
 * except checkIn and checkOut, and the two dates travel as Serializable values.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.time.LocalDate

/**
 * Only the two dates are nullable; hotelRating and bookingPrice are kept as strings, so no number
 * parsing or formatting happens in this class.
 */
public data class WebViewFragmentArgs(
  public val url: String,
  public val gateId: Int,
  public val searchId: String,
  public val hotelId: String,
  public val hotelName: String,
  public val hotelRating: String,
  public val roomId: Int,
  public val roomName: String,
  public val checkIn: LocalDate?,
  public val checkOut: LocalDate?,
  public val bookingPrice: String,
)  : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putInt("gateId", this.gateId)
    result.putString("searchId", this.searchId)
    result.putString("hotelId", this.hotelId)
    result.putString("hotelName", this.hotelName)
    result.putString("hotelRating", this.hotelRating)
    result.putInt("roomId", this.roomId)
    result.putString("roomName", this.roomName)
    // LocalDate implements Serializable and not Parcelable, so the second branch runs and the date
    // is stored with putSerializable; a null date is stored as a null value under the key, not
    // left out.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("checkIn", this.checkIn as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("checkIn", this.checkIn as Serializable?)
    } else {
      throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same type test as for checkIn, so both dates always end up in the same form.
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putParcelable("checkOut", this.checkOut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result.putSerializable("checkOut", this.checkOut as Serializable?)
    } else {
      throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("bookingPrice", this.bookingPrice)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, so fromSavedStateHandle can read what this writes; the
   * ints are stored boxed.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["url"] = this.url
    result["gateId"] = this.gateId
    result["searchId"] = this.searchId
    result["hotelId"] = this.hotelId
    result["hotelName"] = this.hotelName
    result["hotelRating"] = this.hotelRating
    result["roomId"] = this.roomId
    result["roomName"] = this.roomName
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result["checkIn"] = this.checkIn as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      // LocalDate takes this branch; the cast only changes the static type, so the handle holds
      // the LocalDate itself or null.
      result["checkIn"] = this.checkIn as Serializable?
    } else {
      throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result["checkOut"] = this.checkOut as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
      result["checkOut"] = this.checkOut as Serializable?
    } else {
      throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    result["bookingPrice"] = this.bookingPrice
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Set before any read so that deserializing the stored dates uses this class's loader.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        // getString returns null both for a stored null and for a value of another type under the
        // key, so either case ends in the non-null error below.
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __gateId : Int
      if (bundle.containsKey("gateId")) {
        // A Bundle int can't be null, so only presence is checked; if the key holds a value that
        // is not an int, getInt returns 0 instead of failing.
        __gateId = bundle.getInt("gateId")
      } else {
        throw IllegalArgumentException("Required argument \"gateId\" is missing and does not have an android:defaultValue")
      }
      val __searchId : String?
      if (bundle.containsKey("searchId")) {
        __searchId = bundle.getString("searchId")
        if (__searchId == null) {
          throw IllegalArgumentException("Argument \"searchId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchId\" is missing and does not have an android:defaultValue")
      }
      val __hotelId : String?
      if (bundle.containsKey("hotelId")) {
        __hotelId = bundle.getString("hotelId")
        if (__hotelId == null) {
          throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
      }
      val __hotelName : String?
      if (bundle.containsKey("hotelName")) {
        __hotelName = bundle.getString("hotelName")
        if (__hotelName == null) {
          throw IllegalArgumentException("Argument \"hotelName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelName\" is missing and does not have an android:defaultValue")
      }
      val __hotelRating : String?
      if (bundle.containsKey("hotelRating")) {
        __hotelRating = bundle.getString("hotelRating")
        if (__hotelRating == null) {
          throw IllegalArgumentException("Argument \"hotelRating\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelRating\" is missing and does not have an android:defaultValue")
      }
      val __roomId : Int
      if (bundle.containsKey("roomId")) {
        // Same presence-only check as gateId, with the same 0 result for a value of the wrong
        // type.
        __roomId = bundle.getInt("roomId")
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __roomName : String?
      if (bundle.containsKey("roomName")) {
        __roomName = bundle.getString("roomName")
        if (__roomName == null) {
          throw IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
      }
      val __checkIn : LocalDate?
      if (bundle.containsKey("checkIn")) {
        // The type test matches the writers and passes for LocalDate; no null check follows, so
        // args built with checkIn = null come back with checkIn = null.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // A value of any other type stored under this key throws ClassCastException at this
          // cast.
          __checkIn = bundle.get("checkIn") as LocalDate?
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkIn\" is missing and does not have an android:defaultValue")
      }
      val __checkOut : LocalDate?
      if (bundle.containsKey("checkOut")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // As with checkIn: a present key holding null gives a null checkOut, and only an absent
          // key throws.
          __checkOut = bundle.get("checkOut") as LocalDate?
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkOut\" is missing and does not have an android:defaultValue")
      }
      val __bookingPrice : String?
      if (bundle.containsKey("bookingPrice")) {
        __bookingPrice = bundle.getString("bookingPrice")
        if (__bookingPrice == null) {
          throw IllegalArgumentException("Argument \"bookingPrice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingPrice\" is missing and does not have an android:defaultValue")
      }
      // Arguments are positional and must follow the constructor's property order; swapping two
      // String values such as hotelId and hotelName would still compile but mix the fields up.
      return WebViewFragmentArgs(__url, __gateId, __searchId, __hotelId, __hotelName, __hotelRating,
          __roomId, __roomName, __checkIn, __checkOut, __bookingPrice)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        // Presence and null are checked apart, so a key set to null gives the non-null error, not
        // the missing-argument one.
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, the handle can hold null for an int key, so the value is read as
      // Int? and null is rejected below; gateId 7 written by toSavedStateHandle comes back as 7.
      val __gateId : Int?
      if (savedStateHandle.contains("gateId")) {
        __gateId = savedStateHandle["gateId"]
        if (__gateId == null) {
          throw IllegalArgumentException("Argument \"gateId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gateId\" is missing and does not have an android:defaultValue")
      }
      val __searchId : String?
      if (savedStateHandle.contains("searchId")) {
        __searchId = savedStateHandle["searchId"]
        if (__searchId == null) {
          throw IllegalArgumentException("Argument \"searchId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchId\" is missing and does not have an android:defaultValue")
      }
      val __hotelId : String?
      if (savedStateHandle.contains("hotelId")) {
        __hotelId = savedStateHandle["hotelId"]
        if (__hotelId == null) {
          throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
      }
      val __hotelName : String?
      if (savedStateHandle.contains("hotelName")) {
        __hotelName = savedStateHandle["hotelName"]
        if (__hotelName == null) {
          throw IllegalArgumentException("Argument \"hotelName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelName\" is missing and does not have an android:defaultValue")
      }
      val __hotelRating : String?
      if (savedStateHandle.contains("hotelRating")) {
        __hotelRating = savedStateHandle["hotelRating"]
        if (__hotelRating == null) {
          throw IllegalArgumentException("Argument \"hotelRating\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelRating\" is missing and does not have an android:defaultValue")
      }
      val __roomId : Int?
      if (savedStateHandle.contains("roomId")) {
        // Read as Int? and checked for null exactly like gateId.
        __roomId = savedStateHandle["roomId"]
        if (__roomId == null) {
          throw IllegalArgumentException("Argument \"roomId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue")
      }
      val __roomName : String?
      if (savedStateHandle.contains("roomName")) {
        __roomName = savedStateHandle["roomName"]
        if (__roomName == null) {
          throw IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue")
      }
      val __checkIn : LocalDate?
      if (savedStateHandle.contains("checkIn")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // No null check follows, so a present key holding null yields a null check-in date.
          __checkIn = savedStateHandle["checkIn"]
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkIn\" is missing and does not have an android:defaultValue")
      }
      val __checkOut : LocalDate?
      if (savedStateHandle.contains("checkOut")) {
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          // Same as checkIn: null is accepted here and only a missing key throws.
          __checkOut = savedStateHandle["checkOut"]
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"checkOut\" is missing and does not have an android:defaultValue")
      }
      val __bookingPrice : String?
      if (savedStateHandle.contains("bookingPrice")) {
        // The last required key; reaching the constructor means all eleven keys were present and
        // every non-nullable one held a value.
        __bookingPrice = savedStateHandle["bookingPrice"]
        if (__bookingPrice == null) {
          throw IllegalArgumentException("Argument \"bookingPrice\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingPrice\" is missing and does not have an android:defaultValue")
      }
      // Same positional order as in fromBundle, so both readers build equal objects from what the
      // two writers store.
      return WebViewFragmentArgs(__url, __gateId, __searchId, __hotelId, __hotelName, __hotelRating,
          __roomId, __roomName, __checkIn, __checkOut, __bookingPrice)
    }
  }
}
