/*
 * Holds one hotel badge's six values and flattens them into an Android Parcel and back. Fields are
 * written in declaration order, and createFromParcel reads them in that same order, so any change
 * on one side must be mirrored on the other.
 */
package com.welvono.sdk.internal.domain.hotels.badges

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class HotelBadgeDTO(
    val code: String,
    val label: String,
    val color: String,
    val type: String,
    val showOnSearchCard: Boolean,
    val order: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(color)
        parcel.writeString(type)
        // The Boolean is stored as an int, with true as 1 and false as 0; createFromParcel treats
        // any non-zero value as true.
        parcel.writeInt(if (showOnSearchCard) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelBadgeDTO> {
        override fun createFromParcel(parcel: Parcel): HotelBadgeDTO {
            return HotelBadgeDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HotelBadgeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
