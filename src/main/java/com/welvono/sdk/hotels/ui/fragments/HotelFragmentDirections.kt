/*
 * Builds the NavDirections for three navigation actions: one with no arguments, one carrying a
 * hotel, and one carrying a search id, optional check-in and check-out dates and a hotel. Callers
 * must use the companion factory functions, because the class constructor and both
 * argument-carrying direction types are private. Each returned object pairs a resource action id
 * with an arguments Bundle, and that bundle is rebuilt on every read of arguments. Object values
 * are stored as Parcelable when their class implements it, otherwise as Serializable. If a class
 * implements neither, building the bundle throws UnsupportedOperationException.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.hotels.utils.FoundHotel
import java.io.Serializable
import java.time.LocalDate

class HotelFragmentDirections private constructor() {
  private data class OpenHotelDialog(
    val hotel: FoundHotel,
  ) : NavDirections {
    override val actionId: Int = R.id.openHotelDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class on each read, so Parcelable takes priority if
        // FoundHotel implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
          result.putParcelable("hotel", this.hotel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
          result.putSerializable("hotel", this.hotel as Serializable)
        } else {
          throw UnsupportedOperationException(FoundHotel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class OpenHotelFragment(
    public val searchId: String,
    public val checkIn: LocalDate?,
    public val checkOut: LocalDate?,
    public val hotel: FoundHotel,
  ) : NavDirections {
    public override val actionId: Int = R.id.openHotelFragment

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The search id goes in as a plain string with no check, since its non-null type already
        // rules out null.
        result.putString("searchId", this.searchId)
        // LocalDate does not implement Android's Parcelable but does implement Serializable, so
        // the dates take the putSerializable branch. A null date is stored under its key as null
        // rather than being left out.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("checkIn", this.checkIn as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("checkIn", this.checkIn as Serializable?)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("checkOut", this.checkOut as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("checkOut", this.checkOut as Serializable?)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FoundHotel::class.java)) {
          result.putParcelable("hotel", this.hotel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FoundHotel::class.java)) {
          result.putSerializable("hotel", this.hotel as Serializable)
        } else {
          throw UnsupportedOperationException(FoundHotel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * An action without arguments uses ActionOnlyNavDirections, whose arguments bundle is empty.
     */
    public fun openFiltersDialog(): NavDirections = ActionOnlyNavDirections(R.id.openFiltersDialog)

    public fun openHotelDialog(hotel: FoundHotel): NavDirections = OpenHotelDialog(hotel)

    public fun openHotelFragment(
      searchId: String,
      checkIn: LocalDate?,
      checkOut: LocalDate?,
      hotel: FoundHotel,
    ): NavDirections = OpenHotelFragment(searchId, checkIn, checkOut, hotel)
  }
}
