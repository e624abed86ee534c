/*
 * Carries one location record across Android parcels, writing its fields in a fixed order that
 * createFromParcel reads back in exactly the same order. The nested property-type counts and the
 * optional centre coordinates write themselves inline into the same parcel, so the reader must
 * call their creators at the matching positions.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class LocationDTO(
    val name: String,
    val propertyTypesCount: PropertyTypesCountDTO,
    val fullName: String,
    val id: Int,
    val centerCoords: CoordsDTO?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            propertyTypesCount.writeToParcel(this, flags)
            writeString(fullName)
            writeInt(id)
            // A leading int marks whether the optional coordinates are present. A 0 means they are
            // absent and nothing follows; a 1 means the coordinate fields follow.
            if (centerCoords == null) {
                writeInt(0)
            } else {
                writeInt(1)
                centerCoords.writeToParcel(
                    this,
                    flags
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationDTO> {
        override fun createFromParcel(parcel: Parcel): LocationDTO {
            return LocationDTO(
                parcel.readString()!!,
                PropertyTypesCountDTO.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CoordsDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
