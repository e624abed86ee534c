/*
 * Holds a hotel badge (label, color string and order) and writes it to a Parcel by hand.
 * writeToParcel writes label, color and order, and createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FoundHotelBadge(
    val label: String,
    val color: String,
    val order: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(label)
        writeString(color)
        writeInt(order)
    }

    companion object CREATOR : Parcelable.Creator<FoundHotelBadge> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FoundHotelBadge(
               label =  readString()!!,
               color = readString()!!,
               order = readInt()
            )
        }

        override fun newArray(size: Int): Array<FoundHotelBadge?> {
            return arrayOfNulls(size)
        }
    }
}
