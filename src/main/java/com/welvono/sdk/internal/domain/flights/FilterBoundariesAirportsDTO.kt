/*
 * Parcels one leg's arrival and departure airport maps as tagged values, so either map may be
 * null.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Arrival and departure airports of one leg (code to name) that the results contain.
 */
@Keep
data class FilterBoundariesAirportsDTO(
    val arrival: Map<String, String>?,
    val departure: Map<String, String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(arrival)
        parcel.writeValue(departure)
    }

    companion object CREATOR : Parcelable.Creator<FilterBoundariesAirportsDTO> {
        /**
         * Arrival is read before departure, matching the write order. String and HashMap need no
         * custom loader, and the map casts are unchecked, so wrong entry types show up only where
         * the maps are used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = FilterBoundariesAirportsDTO(
            parcel.readValue(null) as Map<String, String>?,
            parcel.readValue(null) as Map<String, String>?,
        )

        override fun newArray(size: Int): Array<FilterBoundariesAirportsDTO?> = arrayOfNulls(size)
    }
}
