/*
 * Parcels a point as two doubles, latitude first and longitude second.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SearchResultsCoordinatesDTO(
    val lat: Double,
    val lng: Double,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsCoordinatesDTO> {
        /**
         * Arguments are evaluated left to right, so the first readDouble fills lat. Swapping the
         * writes would swap the coordinates without any error.
         */
        override fun createFromParcel(parcel: Parcel) = SearchResultsCoordinatesDTO(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<SearchResultsCoordinatesDTO?> = arrayOfNulls(size)
    }
}
