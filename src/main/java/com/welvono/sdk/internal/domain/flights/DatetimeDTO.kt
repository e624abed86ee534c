/*
 * Parcels one optional datetime string.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DatetimeDTO(
    val datetime: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so an absent datetime
        // round-trips without a separate presence flag.
        parcel.writeString(datetime)
    }

    companion object CREATOR : Parcelable.Creator<DatetimeDTO> {
        override fun createFromParcel(parcel: Parcel): DatetimeDTO {
            return DatetimeDTO(parcel.readString())
        }

        override fun newArray(size: Int): Array<DatetimeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
