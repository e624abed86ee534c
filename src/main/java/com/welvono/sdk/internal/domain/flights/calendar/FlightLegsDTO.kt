/*
 * Holds a single origin string as a Parcelable, written and read as one string.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FlightLegsDTO(
    val origin: String
) : Parcelable {
    /**
     * The !! throws a NullPointerException if the parcel holds a null string here, so origin is
     * never null after reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightLegsDTO> {
        override fun createFromParcel(parcel: Parcel): FlightLegsDTO {
            return FlightLegsDTO(parcel)
        }

        override fun newArray(size: Int): Array<FlightLegsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
