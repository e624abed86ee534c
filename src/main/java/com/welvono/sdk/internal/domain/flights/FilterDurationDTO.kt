/*
 * Holds an integer min and max bound and flattens it into a Parcel as two consecutive ints, which
 * createFromParcel reads back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterDurationDTO(
    val min: Int,
    val max: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel, because swapping the two writes
     * would silently swap min and max on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(min)
        dest.writeInt(max)
    }

    companion object CREATOR : Parcelable.Creator<FilterDurationDTO> {
        override fun createFromParcel(parcel: Parcel) = FilterDurationDTO(
            min = parcel.readInt(),
            max = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<FilterDurationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
