/*
 * Holds a place keyed by IATA code, with its name and an optional country name and coordinates,
 * and copies it through a Parcel as four strings written and read in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GeoIPDTO(
    val iata: String,
    val name: String,
    val countryName: String?,
    val coordinates: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(iata)
        writeString(name)
        writeString(countryName)
        writeString(coordinates)
    }

    class Creator : Parcelable.Creator<GeoIPDTO> {
        /**
         * Only iata and name are forced non-null with !!; the nullable fields keep a written null
         * as null.
         */
        override fun createFromParcel(parcel: Parcel) = GeoIPDTO(
            iata = parcel.readString()!!,
            name = parcel.readString()!!,
            countryName = parcel.readString(),
            coordinates = parcel.readString(),
        )

        override fun newArray(size: Int): Array<out GeoIPDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoIPDTO> = Creator()
    }
}
