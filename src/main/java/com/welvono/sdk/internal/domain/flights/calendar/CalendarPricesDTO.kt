/*
 * Wraps a list of CalendarPriceDTO for parceling: writeToParcel writes the count and then each
 * price, and the Parcel constructor reads the count and rebuilds that many prices in order.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CalendarPricesDTO(val prices: List<CalendarPriceDTO>) : Parcelable {
    constructor(parcel: Parcel) : this(ArrayList<CalendarPriceDTO>().apply {
        repeat(parcel.readInt()) {
            add(CalendarPriceDTO.createFromParcel(parcel))
        }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count has to come first because the reader has no other way to know where the list
        // ends; an empty list writes only 0.
        parcel.writeInt(prices.size)
        prices.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarPricesDTO> {
        override fun createFromParcel(parcel: Parcel): CalendarPricesDTO {
            return CalendarPricesDTO(parcel)
        }

        override fun newArray(size: Int): Array<CalendarPricesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
