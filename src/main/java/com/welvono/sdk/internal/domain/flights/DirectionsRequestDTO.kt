/*
 * Parcels a directions request made of date, destination and origin strings, written and read in
 * exactly that order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectionsRequestDTO(
    val date: String,
    val destination: String,
    val origin: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(destination)
        parcel.writeString(origin)
    }

    companion object CREATOR : Parcelable.Creator<DirectionsRequestDTO> {
        override fun createFromParcel(parcel: Parcel): DirectionsRequestDTO {
            return with(parcel) {
                // Arguments are evaluated in the listed order, so each readString lines up with
                // the matching write. The !! throws if any of them comes back null.
                DirectionsRequestDTO(
                    date = readString()!!,
                    destination = readString()!!,
                    origin = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<DirectionsRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
