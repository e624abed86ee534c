/*
 * Carries one schedule option of a ticket through a Parcel. No field is nullable, so no presence
 * flags are written; the reader depends only on the fixed field order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.errorprone.annotations.Keep

@Keep
data class TicketScheduleDTO(
    val datetime: String,
    val priceDiff: PriceDiffDTO,
    val signature: String,
    val isAvailable: Boolean,
    val isCurrent: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(datetime)
        priceDiff.writeToParcel(parcel, flags)
        parcel.writeString(signature)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isCurrent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketScheduleDTO> {
            override fun createFromParcel(parcel: Parcel) = TicketScheduleDTO(
                datetime = parcel.readString()!!,
                priceDiff = PriceDiffDTO.CREATOR.createFromParcel(parcel),
                signature = parcel.readString()!!,
                isAvailable = parcel.readInt() != 0,
                isCurrent = parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<TicketScheduleDTO>(size)
        }
    }
}
