/*
 * Pairs a departure date and a segment departure date with a price as a Parcelable; both LocalDate
 * fields go through Java serialization, with the price written between them.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class ReturnChartPriceDTO(
    val departureAt: LocalDate,
    val value: Double,
    val segmentsDepartureAt: LocalDate
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDate,
        parcel.readDouble(),
        parcel.readSerializable() as LocalDate
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(departureAt)
        parcel.writeDouble(value)
        parcel.writeSerializable(segmentsDepartureAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnChartPriceDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnChartPriceDTO {
            return ReturnChartPriceDTO(parcel)
        }

        override fun newArray(size: Int): Array<ReturnChartPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
