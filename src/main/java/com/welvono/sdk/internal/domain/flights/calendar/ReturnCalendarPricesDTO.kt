/*
 * Wraps a list of ReturnCalendarPriceDTO and parcels it as a count followed by each item; for each
 * item the stream holds its value, currency, segment count and segments, one after another.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ReturnCalendarPricesDTO(val prices: List<ReturnCalendarPriceDTO>) : Parcelable {
    constructor(parcel: Parcel) : this(ArrayList<ReturnCalendarPriceDTO>().apply {
        // Reading stops after exactly the stored count, so a count of two yields two items and
        // leaves the parcel just past the second.
        repeat(parcel.readInt()) {
            add(ReturnCalendarPriceDTO.createFromParcel(parcel))
        }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnCalendarPricesDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnCalendarPricesDTO {
            return ReturnCalendarPricesDTO(parcel)
        }

        override fun newArray(size: Int): Array<ReturnCalendarPricesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
