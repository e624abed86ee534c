/*
 * Holds a required default string and five optional strings and moves them through a Parcel,
 * writing and reading the six strings in the same fixed order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NameDTO(
    val default: String,
    val from: String?,
    val lookAt: String?,
    val to: String?,
    val where: String?,
    val which: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the optional fields need no separate marker, and the reader
     * gets null back in the same slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(default)
        parcel.writeString(from)
        parcel.writeString(lookAt)
        parcel.writeString(to)
        parcel.writeString(where)
        parcel.writeString(which)
    }

    companion object CREATOR : Parcelable.Creator<NameDTO> {
        /**
         * default is forced non-null with !!, so a parcel holding null in the first slot throws
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): NameDTO {
            return NameDTO(
                default = parcel.readString()!!,
                from = parcel.readString(),
                lookAt = parcel.readString(),
                to = parcel.readString(),
                where = parcel.readString(),
                which = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NameDTO?> {
            return arrayOfNulls(size)
        }
    }
}
