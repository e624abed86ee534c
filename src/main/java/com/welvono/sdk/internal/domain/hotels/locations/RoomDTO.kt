/*
 * Flattens a room request, a hotel id plus adult and child counts, into a Parcel and restores it
 * by reading the same three values in the same order.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class RoomDTO(
    val hotelId: String,
    val adults: Int,
    val children: Int
): Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomDTO> {
        override fun createFromParcel(parcel: Parcel) = RoomDTO(
            hotelId = parcel.readString()!!,
            adults = parcel.readInt(),
            children = parcel.readInt()
        )

        override fun newArray(size: Int): Array<RoomDTO?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelId)
        parcel.writeInt(adults)
        parcel.writeInt(children)
    }
}
