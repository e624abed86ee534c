/*
 * Parcels a point of interest with its category, id, names and required coordinates, which are
 * written and read in the same order.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Suppress("unused")
@Keep
internal data class PoisDTO(
    val category: String,
    val id: Int,
    val name: String,
    val latinName: String?,
    val location: CoordsDTO
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(category)
            writeInt(id)
            writeString(name)
            // latinName is nullable and goes through writeString without a flag. The other strings
            // are read with !! and must be non-null.
            writeString(latinName)
            // The coordinates are written last with no presence flag, so location can never be
            // null here.
            location.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoisDTO> {
        override fun createFromParcel(parcel: Parcel): PoisDTO {
            return PoisDTO(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                CoordsDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PoisDTO?> {
            return arrayOfNulls(size)
        }
    }
}
