/*
 * Moves a hotel's room type, its photo ids and an optional count through a Parcel, reading them
 * back in the exact order writeToParcel writes them.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class RoomsPhotosDTO(
    val hotelId: String,
    val roomType: String,
    val photosIds: List<String>,
    val count: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomsPhotosDTO> {
        override fun createFromParcel(parcel: Parcel) = RoomsPhotosDTO(
            hotelId = parcel.readString()!!,
            roomType = parcel.readString()!!,
            photosIds = parcel.createStringArrayList()!!,
            count = if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<RoomsPhotosDTO?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hotelId)
        parcel.writeString(roomType)
        parcel.writeStringList(photosIds)
        if (count == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }
}
