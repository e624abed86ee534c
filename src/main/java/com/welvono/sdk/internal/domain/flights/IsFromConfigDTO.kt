package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IsFromConfigDTO(
    val available: Boolean,
    val penaltyCurrencyCode: String?,
    val penaltyValue: Double?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (available) 1 else 0)
        // The code is written as a nullable string. The value is written as a presence flag and
        // then the value only when present, so null is 0 and 50.0 is 1,50.0.
        writeString(penaltyCurrencyCode)
        if (penaltyValue == null) writeInt(0) else {
            writeInt(1)
            writeDouble(penaltyValue)
        }
    }

    class Creator : Parcelable.Creator<IsFromConfigDTO> {
        /**
         * The arguments are read in source order, and the value is read only when its flag is
         * nonzero, which keeps the reads lined up with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = IsFromConfigDTO(
            available = parcel.readInt() != 0,
            penaltyCurrencyCode = parcel.readString(),
            penaltyValue = if (parcel.readInt() == 0) null else {
                parcel.readDouble()
            },
        )

        override fun newArray(size: Int): Array<out IsFromConfigDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IsFromConfigDTO> = Creator()
    }
}
