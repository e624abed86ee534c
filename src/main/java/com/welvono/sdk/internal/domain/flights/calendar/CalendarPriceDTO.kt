/*
 * Carries a price with an optional departure date and a currency as a Parcelable, so Android can
 * pass it between components; the Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class CalendarPriceDTO(
    val departureAt: Date?,
    val value: Double,
    val currency: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date goes through Java serialization, so a null departureAt comes back as null.
        parcel.writeSerializable(departureAt)
        parcel.writeDouble(value)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CalendarPriceDTO> {
        override fun createFromParcel(parcel: Parcel): CalendarPriceDTO {
            return CalendarPriceDTO(parcel)
        }

        override fun newArray(size: Int): Array<CalendarPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
