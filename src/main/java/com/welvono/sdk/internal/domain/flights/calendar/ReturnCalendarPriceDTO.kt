/*
 * Carries a price, its currency and a list of SegmentsDTO as a Parcelable. The parcel holds the
 * value, the currency, the segment count and then each segment's data, and the Parcel constructor
 * must read them in exactly that order.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ReturnCalendarPriceDTO(
    val value: Double,
    val currency: String,
    val segments: List<SegmentsDTO>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        ArrayList<SegmentsDTO>().apply {
            repeat(parcel.readInt()) {
                // Each element is read through SegmentsDTO's CREATOR, which mirrors the
                // per-element writeToParcel calls below, so both sides must agree on the segment
                // format.
                add(SegmentsDTO.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(currency)
        parcel.writeInt(segments.size)
        segments.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnCalendarPriceDTO> {
        override fun createFromParcel(parcel: Parcel): ReturnCalendarPriceDTO {
            return ReturnCalendarPriceDTO(parcel)
        }

        override fun newArray(size: Int): Array<ReturnCalendarPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
