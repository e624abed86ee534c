/*
 * Parcels the three optional baggage prices as tagged values, so a missing price reads back as
 * null rather than zero.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Cheapest price with full baggage, without baggage and with a large handbag; null = none.
 */
@Keep
data class FilterBoundariesBaggageDTO(
    val fullBaggage: Double?,
    val noBaggage: Double?,
    val largeHandbag: Double?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(fullBaggage)
        parcel.writeValue(noBaggage)
        parcel.writeValue(largeHandbag)
    }

    companion object CREATOR : Parcelable.Creator<FilterBoundariesBaggageDTO> {
        /**
         * Reads run in write order: full baggage, then no baggage, then large handbag. All three
         * are Double, so swapping two writes would swap the prices with no error.
         */
        override fun createFromParcel(parcel: Parcel) = FilterBoundariesBaggageDTO(
            parcel.readValue(null) as Double?,
            parcel.readValue(null) as Double?,
            parcel.readValue(null) as Double?,
        )

        override fun newArray(size: Int): Array<FilterBoundariesBaggageDTO?> = arrayOfNulls(size)
    }
}
