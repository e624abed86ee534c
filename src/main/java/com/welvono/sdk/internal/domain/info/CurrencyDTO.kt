/*
 * Holds one currency's code, name and sign plus an optional format, popularity flag and
 * abbreviation, and moves them through an Android Parcel. writeToParcel and createFromParcel must
 * keep the same field order, because a Parcel has no field names.
 */
package com.welvono.sdk.internal.domain.info

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CurrencyDTO(
    val code: String,
    val name: String,
    val sign: String,
    val format: String?,
    val popular: Boolean?,
    val abbreviation: AbbreviationDTO?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(sign)
        parcel.writeString(format)
        // An int marker precedes each nullable non-string field: 0 means null, and 1 is followed
        // by the value. So popular null, true and false are written as 0, 1 1 and 1 0.
        if (popular == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (popular) 1 else 0)
        }
        if (abbreviation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            abbreviation.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CurrencyDTO> {
        /**
         * The three required strings are unwrapped with !!, so a parcel holding null in any of
         * those positions throws here.
         */
        override fun createFromParcel(parcel: Parcel): CurrencyDTO {
            return CurrencyDTO(
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                sign = parcel.readString()!!,
                format = parcel.readString(),
                popular = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                abbreviation = if (parcel.readInt() == 0) null else AbbreviationDTO.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CurrencyDTO?> {
            return arrayOfNulls(size)
        }
    }
}
