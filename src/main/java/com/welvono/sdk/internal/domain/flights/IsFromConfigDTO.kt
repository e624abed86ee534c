package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IsFromConfigDTO(
    val available: Boolean,
    val penaltyCurrencyCode: Boolean?,
    val penaltyValue: Boolean?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (available) 1 else 0)
        // Each nullable Boolean is written as a presence flag and then the value only when
        // present, so null is 0, true is 1,1 and false is 1,0.
        if (penaltyCurrencyCode == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (penaltyCurrencyCode) 1 else 0)
        }
        if (penaltyValue == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (penaltyValue) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<IsFromConfigDTO> {
        /**
         * The arguments are read in source order, and each value int is read only when its flag is
         * nonzero, which keeps the reads lined up with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = IsFromConfigDTO(
            available = parcel.readInt() != 0,
            penaltyCurrencyCode = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            penaltyValue = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
        )

        override fun newArray(size: Int): Array<out IsFromConfigDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IsFromConfigDTO> = Creator()
    }
}
