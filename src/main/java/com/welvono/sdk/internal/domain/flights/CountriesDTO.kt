/*
 * Parcels a country code and its localized name map, using the same count-then-pairs layout as
 * CitiesDTO so createFromParcel rebuilds the map in the written order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
data class CountriesDTO(
    val code: String,
    val name: Map<String, NameDTO>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        // The reader relies on this count to know how many key and NameDTO pairs to consume, and
        // an empty map writes only 0.
        writeInt(name.size)
        name.forEach { (key, value) ->
            writeString(key)
            value.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CountriesDTO> {
        override fun createFromParcel(parcel: Parcel): CountriesDTO = with(parcel) {
            CountriesDTO(
                code = readString()!!,
                name = readInt().let { size ->
                    LinkedHashMap<String, NameDTO>(size).apply {
                        // Each NameDTO is read from the parcel's current position, right after its
                        // key.
                        repeat(size) { put(readString()!!, NameDTO.createFromParcel(this@with)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CountriesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
