/*
 * Holds a min/max price pair and parcels it as two doubles, min first; the Parcel constructor
 * reads them in that same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterBoundariesPriceDTO(
        val min: Double,
        val max: Double,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    /**
     * Swapping these two writes without swapping the reads would silently exchange min and max.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(min)
            writeDouble(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterBoundariesPriceDTO> {
        override fun createFromParcel(parcel: Parcel): FilterBoundariesPriceDTO {
            return FilterBoundariesPriceDTO(parcel)
        }

        override fun newArray(size: Int): Array<FilterBoundariesPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
