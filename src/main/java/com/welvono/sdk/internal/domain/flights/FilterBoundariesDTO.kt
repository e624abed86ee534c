/*
 * Carries flight filter boundaries as a Parcelable, so an instance can be flattened into an
 * Android Parcel and rebuilt from one. writeToParcel writes the twelve properties in declaration
 * order, and the Parcel constructor reads them back in exactly that order. Nested DTO values
 * delegate to their own writeToParcel and CREATOR on the same parcel. Adding, removing or
 * reordering a property therefore needs the same change on both the writer and the reader, or
 * every later field will be read from the wrong bytes.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keep tells the shrinker not to remove or rename this class, whose CREATOR is looked up
 * reflectively when unparceling.
 */
@Keep
data class FilterBoundariesDTO(
        val agents: Map<String, String>?,
        val airlines: Map<String, String>?,
        val alliances: Map<String, String>?,
        val airports: Map<String, FilterBoundariesAirportsDTO>?,
        val baggage: FilterBoundariesBaggageDTO?,
        val price: FilterBoundariesPriceDTO?,
        val departureArrivalTime: Map<String, DepartureArrivalTimeDTO>?,
        val transfersCount: Map<String, Double>?,
        val transfersDuration: TransferDurationDTO?,
        val transfersAirports: Map<String, Double>?,
        val hasTransfersWithAirportChange: Boolean?,
        val hasNightTransfers: Boolean?,
) : Parcelable {

    // Reads the fields in the order written by writeToParcel; each nullable field is preceded by a presence flag.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        kotlin.run mutableMap@{
            // A flag of 0 means the map was null; the labelled return leaves only this run block,
            // so the argument becomes null and reading moves on to the next field.
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were read, so iteration order matches
            // the writer's order; keys are typed nullable because readString returns String?.
            val result = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                // The key is read before the value, matching writeString(key) followed by
                // writeString(value) in writeToParcel.
                result.put(parcel.readString(), parcel.readString())
            }
            // The unchecked cast only relabels the map type and inspects no entries, so a null key
            // or value read from the parcel stays in the map.
            result as Map<String, String>
        },
        kotlin.run mutableMap@{
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            val result = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                result.put(parcel.readString(), parcel.readString())
            }
            result as Map<String, String>
        },
        kotlin.run mutableMap@{
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            val result = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                result.put(parcel.readString(), parcel.readString())
            }
            result as Map<String, String>
        },
        kotlin.run mutableMap@{
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            val result = LinkedHashMap<String?, FilterBoundariesAirportsDTO>(size)
            repeat(size) {
                // The nested DTO reads itself in place from the same parcel and consumes exactly
                // what its writeToParcel wrote, which is why the key string must be read first.
                result.put(
                    parcel.readString(),
                    FilterBoundariesAirportsDTO.CREATOR.createFromParcel(parcel)
                )
            }
            result as Map<String, FilterBoundariesAirportsDTO>
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            FilterBoundariesBaggageDTO.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            FilterBoundariesPriceDTO.CREATOR.createFromParcel(parcel)
        },
        kotlin.run mutableMap@{
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            val result = LinkedHashMap<String?, DepartureArrivalTimeDTO>(size)
            repeat(size) {
                result.put(
                    parcel.readString(),
                    DepartureArrivalTimeDTO.CREATOR.createFromParcel(parcel)
                )
            }
            result as Map<String, DepartureArrivalTimeDTO>
        },
        kotlin.run mutableMap@{
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            val result = LinkedHashMap<String?, Double>(size)
            repeat(size) {
                // Map values here are raw doubles with no per-entry presence flag, since the
                // writer cannot hold null values.
                result.put(parcel.readString(), parcel.readDouble())
            }
            result as Map<String, Double>
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            TransferDurationDTO.CREATOR.createFromParcel(parcel)
        },
        kotlin.run mutableMap@{
            if (parcel.readInt() == 0) {
                return@mutableMap null
            }
            val size = parcel.readInt()
            val result = LinkedHashMap<String?, Double>(size)
            repeat(size) {
                result.put(parcel.readString(), parcel.readDouble())
            }
            result as Map<String, Double>
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Booleans travel as an int after the presence flag; any nonzero value reads as true.
            // For example, the ints 1, 1 give true, 1, 0 give false, and a single 0 gives null
            // with no second int read.
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
    )

    /**
     * Every property is written as a presence int, 0 for null and 1 otherwise, followed by its
     * payload only when present. For example, agents = {"a" to "b"} writes 1, 1, "a", "b", while a
     * null agents writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (agents == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The entry count comes before the pairs so the reader knows how many key/value
                // pairs to consume; an empty map writes 1 then 0.
                writeInt(agents.size)
                agents.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            }
            if (airlines == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(airlines.size)
                airlines.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            }
            if (alliances == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(alliances.size)
                alliances.forEach { (key, value) ->
                    writeString(key)
                    writeString(value)
                }
            }
            if (airports == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(airports.size)
                airports.forEach { (key, value) ->
                    writeString(key)
                    // The nested value writes itself into this same parcel, with flags passed
                    // through unchanged.
                    value.writeToParcel(parcel, flags)
                }
            }
            if (baggage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // No size is written for a single nested object; the reader relies on the object's
                // own fixed layout.
                baggage.writeToParcel(parcel, flags)
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(parcel, flags)
            }
            if (departureArrivalTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(departureArrivalTime.size)
                departureArrivalTime.forEach { (key, value) ->
                    writeString(key)
                    value.writeToParcel(parcel, flags)
                }
            }
            if (transfersCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(transfersCount.size)
                transfersCount.forEach { (key, value) ->
                    writeString(key)
                    writeDouble(value)
                }
            }
            if (transfersDuration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                transfersDuration.writeToParcel(parcel, flags)
            }
            if (transfersAirports == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(transfersAirports.size)
                transfersAirports.forEach { (key, value) ->
                    writeString(key)
                    writeDouble(value)
                }
            }
            if (hasTransfersWithAirportChange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The boolean is encoded as 1 or 0, which the reader turns back into a boolean
                // with != 0.
                writeInt(if (hasTransfersWithAirportChange) 1 else 0)
            }
            if (hasNightTransfers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasNightTransfers) 1 else 0)
            }
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR provides the static CREATOR field that Android's Parcelable
     * mechanism requires, and the parent reader uses it the same way for the nested DTOs.
     */
    companion object CREATOR : Parcelable.Creator<FilterBoundariesDTO> {
        override fun createFromParcel(parcel: Parcel): FilterBoundariesDTO {
            return FilterBoundariesDTO(parcel)
        }

        /**
         * The array has the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FilterBoundariesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
