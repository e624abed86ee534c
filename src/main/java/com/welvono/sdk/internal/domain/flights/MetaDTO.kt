/*
 * Holds three optional ticket counts and passes them through an Android Parcel. Each count takes
 * one int flag and, if present, one more int. Creator reads them back in the written order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MetaDTO(
    val filteredTicketsCount: Int?,
    val totalTicketsCount: Int?,
    val directTicketsCount: Int?
) : Parcelable {

    // Each nullable count is written as a presence flag (0 or 1) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A count of 0 is written as 1 then 0, so zero stays distinct from null after the round
        // trip.
        if (filteredTicketsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filteredTicketsCount)
        }
        if (totalTicketsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalTicketsCount)
        }
        if (directTicketsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(directTicketsCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MetaDTO> {
        override fun createFromParcel(parcel: Parcel): MetaDTO {
            // Counts (5, null, 2) are written as 1, 5, 0, 1, 2 and read back left to right into
            // the same values.
            return MetaDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MetaDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Parcel can find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MetaDTO> = Creator()
    }
}
