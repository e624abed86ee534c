/*
 * Pairs a location id with its required centre coordinates for parcelling. The coordinates are
 * written first and the id after, and createFromParcel reads them in that order.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class LocationIDDTO(val centerCoords: CoordsDTO, val id: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written here, so centerCoords must always be present.
        centerCoords.writeToParcel(dest, flags)
        dest.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationIDDTO> {
        override fun createFromParcel(parcel: Parcel): LocationIDDTO {
            return LocationIDDTO(CoordsDTO.CREATOR.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<LocationIDDTO?> {
            return arrayOfNulls(size)
        }
    }
}
