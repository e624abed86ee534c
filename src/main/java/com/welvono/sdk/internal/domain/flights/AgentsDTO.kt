/*
 * Describes a gate by id and name plus a map of NameDTO values keyed by string. It is parcelled in
 * a fixed order: id, gateName, map size, then each key followed by its NameDTO.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AgentsDTO(
    val id: Int,
    val gateName: String,
    val label: Map<String, NameDTO>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(gateName)
        // The count precedes the entries so the reader knows how many pairs to read. An empty map
        // writes only the 0.
        out.writeInt(label.size)
        for ((key, value) in label) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AgentsDTO> = object : Parcelable.Creator<AgentsDTO> {

            override fun createFromParcel(parcel: Parcel): AgentsDTO = AgentsDTO(
                parcel.readInt(),
                parcel.readString()!!,
                LinkedHashMap<String, NameDTO>().apply {
                    repeat(parcel.readInt()) {
                        set(
                            parcel.readString()!!,
                            NameDTO.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
            )

            override fun newArray(size: Int): Array<AgentsDTO?> = arrayOfNulls(size)
        }
    }
}
