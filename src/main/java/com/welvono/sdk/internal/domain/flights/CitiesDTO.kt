/*
 * Moves a city record through an Android Parcel, writing code, name map, country, timezone and
 * airport codes in a fixed order that createFromParcel must read back identically; reordering
 * either side misaligns every later field.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
data class CitiesDTO(
    val code: String,
    val name: Map<String, NameDTO>,
    val country: String,
    val timezone: String,
    val airports: List<String>
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        // Count prefix for the map: two names write 2, then key, NameDTO, key, NameDTO.
        writeInt(name.size)
        name.forEach { (key, dto) ->
            writeString(key)
            dto.writeToParcel(this, flags)
        }
        writeString(country)
        writeString(timezone)
        writeStringList(airports)
    }

    companion object CREATOR : Parcelable.Creator<CitiesDTO> {
        override fun createFromParcel(parcel: Parcel): CitiesDTO = with(parcel) {
            CitiesDTO(
                code = readString()!!,
                name = readInt().let { size ->
                    LinkedHashMap<String, NameDTO>(size).apply {
                        // readString()!! throws if a null key arrives, and LinkedHashMap keeps the
                        // entries in the order they were written.
                        repeat(size) { put(readString()!!, NameDTO.createFromParcel(this@with)) }
                    }
                },
                country = readString()!!,
                timezone = readString()!!,
                airports = createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CitiesDTO?> = arrayOfNulls(size)
    }
}
