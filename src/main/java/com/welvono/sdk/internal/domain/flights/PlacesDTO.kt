/*
 * Bundles keyed lookups of airports, cities and countries and carries them through a Parcel. Each
 * map is written as its size followed by key and value pairs, and createFromParcel rebuilds the
 * maps in the same airports, cities, countries order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class PlacesDTO(
    val airports: Map<String, AirportsDTO>,
    val cities: Map<String, CitiesDTO>,
    val countries: Map<String, CountriesDTO>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading size tells the reader how many pairs follow; for two airports the layout is
        // 2, key, airport, key, airport, and then the city count begins.
        parcel.writeInt(airports.size)
        airports.forEach { (key, value) ->
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cities.size)
        cities.forEach { (key, value) ->
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(countries.size)
        countries.forEach { (key, value) ->
            parcel.writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlacesDTO> {
        override fun createFromParcel(parcel: Parcel): PlacesDTO {
            return PlacesDTO(
                LinkedHashMap<String, AirportsDTO>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        // The !! throws NullPointerException if a null key is read, and each value
                        // must consume exactly what its own writeToParcel produced.
                        put(parcel.readString()!!, AirportsDTO.CREATOR.createFromParcel(parcel))
                    }
                },
                LinkedHashMap<String, CitiesDTO>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        put(parcel.readString()!!, CitiesDTO.CREATOR.createFromParcel(parcel))
                    }
                },
                LinkedHashMap<String, CountriesDTO>().apply {
                    val count = parcel.readInt()
                    repeat(count) {
                        put(parcel.readString()!!, CountriesDTO.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PlacesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
