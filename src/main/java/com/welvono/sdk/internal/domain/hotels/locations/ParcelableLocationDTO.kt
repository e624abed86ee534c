/*
 * Parcels a location suggestion with display strings, an optional icon resource and optional
 * coordinates. writeToParcel and createFromParcel keep one field order. Unlike ParcelableLocation,
 * it is not a data class, so it has no generated equals or copy.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.HotelSearchType

@Keep
internal class ParcelableLocationDTO(
    val id: Int,
    val name: String,
    val fullName: String,
    val subtitle: String,
    val iconRes: Int?,
    val lat: Double?,
    val lon: Double?,
    val searchType: HotelSearchType
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(fullName)
            writeString(subtitle)
            // Each optional value has a presence int before it: a 0 writes nothing more, and a 1
            // is followed by the value. For example, iconRes = null, lat = 55.7, lon = 37.6 writes
            // 0, 1, 55.7, 1, 37.6.
            if (iconRes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(iconRes)
            }
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat)
            }
            if (lon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lon)
            }
            writeString(searchType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableLocationDTO> {
        override fun createFromParcel(parcel: Parcel): ParcelableLocationDTO {
            // name, fullName and subtitle must be non-null, so a null string at any of those
            // positions makes the !! throw.
            return ParcelableLocationDTO(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                HotelSearchType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ParcelableLocationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
