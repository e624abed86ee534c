/*
 * Parcels a nullable divider, fraction digit count and suffix, reading them back in the order they
 * were written.
 */
package com.welvono.sdk.internal.domain.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AbbreviationDTO(
    val divider: Long?,
    val fractionDigits: Int?,
    val suffix: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AbbreviationDTO> {
        override fun createFromParcel(parcel: Parcel) = AbbreviationDTO(
            divider = if (parcel.readInt() == 0) null else parcel.readLong(),
            fractionDigits = if (parcel.readInt() != 0) parcel.readInt() else null,
            suffix = parcel.readString()
        )

        override fun newArray(size: Int): Array<AbbreviationDTO?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (divider == null) writeInt(0) else      {
            writeInt(1)
            writeLong(divider)
        }

        if (fractionDigits == null) writeInt(0) else      {
            writeInt(1)
            writeInt(fractionDigits)
        }
        // writeString accepts null itself, so the suffix needs no flag.
        writeString(suffix)
    }
}
