/*
 * Builds NavDirections for two actions whose destinations need an argument: flight search results,
 * which takes a TicketsInfo and a flag, and hotel search favorites, which takes a
 * HotelSearchRequirements. The companion functions are the only way in, and they return the
 * private data classes as plain NavDirections. Each class packs its fields into a new Bundle under
 * fixed keys every time arguments is read. It decides between Parcelable and Serializable storage
 * by checking the argument's class at runtime.
 */
package com.welvono.sdk.feature.info.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import java.io.Serializable

@Suppress("ClassName")
internal class SearchResultsDirections private constructor() {
  private data class OpenFlightsSearchResults(
    public val ticketsInfo: TicketsInfo,
    public val fromInfo: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.openFlightsSearchResults

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance, so Parcelable wins when a type
        // implements both, and a type with neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          result.putParcelable("ticketsInfo", this.ticketsInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketsInfo::class.java)) {
          result.putSerializable("ticketsInfo", this.ticketsInfo as Serializable)
        } else {
          throw UnsupportedOperationException(TicketsInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // fromInfo is always written, so the destination receives false when the caller left it
        // out.
        result.putBoolean("fromInfo", this.fromInfo)
        return result
      }
  }

  private data class OpenHotelSearchFavorites(
    public val hotelsSearchRequirements: HotelSearchRequirements,
  ) : NavDirections {
    public override val actionId: Int = R.id.openHotelSearchFavorites

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This is the same Parcelable-first check as the flight action, and this action adds no
        // other keys.
        if (Parcelable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
          result.putParcelable("hotelsSearchRequirements",
              this.hotelsSearchRequirements as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelSearchRequirements::class.java)) {
          result.putSerializable("hotelsSearchRequirements",
              this.hotelsSearchRequirements as Serializable)
        } else {
          throw UnsupportedOperationException(HotelSearchRequirements::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * fromInfo defaults to false, so callers that do not come from the info flow can omit it.
     */
    public fun openFlightsSearchResults(ticketsInfo: TicketsInfo, fromInfo: Boolean = false):
        NavDirections = OpenFlightsSearchResults(ticketsInfo, fromInfo)
    public fun openHotelSearchFavorites(hotelsSearchRequirements: HotelSearchRequirements):
        NavDirections = OpenHotelSearchFavorites(hotelsSearchRequirements)
  }
}
