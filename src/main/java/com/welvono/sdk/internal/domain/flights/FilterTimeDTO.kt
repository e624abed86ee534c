/*
 * Holds a min and max bound as strings and parcels them as two consecutive strings, which
 * createFromParcel reads back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterTimeDTO(
    val min: String,
    val max: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(min)
        dest.writeString(max)
    }

    companion object CREATOR : Parcelable.Creator<FilterTimeDTO> {
        /**
         * The !! throws NullPointerException if either string reads as null, for example from a
         * parcel not written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FilterTimeDTO(
            min = parcel.readString()!!,
            max = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<FilterTimeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
