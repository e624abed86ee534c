/*
 * Parcels a searched airport along with a map of names keyed by string. The layout is
 * hand-written, and the Parcel constructor reads it back in the same order writeToParcel writes
 * it.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AirportsDTO(
    val name: Map<String, NameDTO>,
    val code: String,
    val cityCode: String,
    val coordinates: SearchResultsCoordinatesDTO,
    val hasTransitZone: Boolean?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        name = parcel.readInt().let { size ->
            val result = LinkedHashMap<String, NameDTO>(size)
            for (index in 0 until size) {
                // The map is encoded as a count followed by that many key and NameDTO pairs. The
                // LinkedHashMap keeps the written order, and a null key throws through !!.
                result += parcel.readString()!! to NameDTO.CREATOR.createFromParcel(parcel)
            }
            result
        },
        code = parcel.readString()!!,
        cityCode = parcel.readString()!!,
        coordinates = SearchResultsCoordinatesDTO.CREATOR.createFromParcel(parcel),
        hasTransitZone = when (parcel.readInt()) {
            // A nullable Boolean takes two ints. A flag of 0 means null, with no second int.
            // Otherwise the second int gives the value, so 1,1 reads as true and 1,0 reads as
            // false.
            0 -> null
            else -> parcel.readInt() != 0
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(name.size)
        name.entries.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, flags)
        }
        parcel.writeString(code)
        parcel.writeString(cityCode)
        coordinates.writeToParcel(parcel, flags)
        if (hasTransitZone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasTransitZone) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportsDTO> {
        override fun createFromParcel(parcel: Parcel): AirportsDTO {
            return AirportsDTO(parcel)
        }

        override fun newArray(size: Int): Array<AirportsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
