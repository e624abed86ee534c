/*
 * Parcels a longitude and latitude pair as two doubles.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CoordinatesDTO(val lon: Double, val lat: Double): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(lon)
        writeDouble(lat)
    }

    companion object CREATOR : Parcelable.Creator<CoordinatesDTO> {
        override fun createFromParcel(parcel: Parcel): CoordinatesDTO = with(parcel) {
            // Kotlin evaluates arguments left to right, so the first double read becomes lon and
            // the second lat, matching the write order; swapping one side silently swaps the axes.
            CoordinatesDTO(readDouble(), readDouble())
        }

        override fun newArray(size: Int): Array<CoordinatesDTO?> = arrayOfNulls(size)
    }
}
