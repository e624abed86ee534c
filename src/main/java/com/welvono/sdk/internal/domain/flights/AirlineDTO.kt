/*
 * Represents an airline by IATA code, a low-cost flag, a map of NameDTO values keyed by string,
 * and an optional alliance id. It is parcelled as a string, an int flag, a size-prefixed map, then
 * a presence-marked int. createFromParcel reads the same sequence, so the two methods must change
 * together.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AirlineDTO(
    val iata: String,
    val isLowcost: Boolean,
    val name: Map<String, NameDTO>,
    val allianceId: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iata)
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        out.writeInt(if (isLowcost) 1 else 0)
        // The count is written first, so an empty map writes just 0 and the reader loops zero
        // times.
        out.writeInt(name.size)
        for ((key, value) in name) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
        // Presence marker first, then the value itself
        if (allianceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allianceId)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AirlineDTO> = object : Parcelable.Creator<AirlineDTO> {

            override fun createFromParcel(parcel: Parcel): AirlineDTO = AirlineDTO(
                parcel.readString()!!,
                parcel.readInt() != 0,
                LinkedHashMap<String, NameDTO>().apply {
                    repeat(parcel.readInt()) {
                        set(
                            parcel.readString()!!,
                            NameDTO.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                parcel.readInt().run { if (this == 0) null else parcel.readInt() },
            )

            override fun newArray(size: Int): Array<AirlineDTO?> = arrayOfNulls(size)
        }
    }
}
