/*
 * Models a flight search filter request that can be passed between Android components as a
 * Parcelable, holding optional lists of numbers and strings, two nullable flags, and a map of
 * per-segment filters. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order, because a Parcel carries no field names. Nullable numeric lists, flags
 * and the segment map get a 0/1 presence marker, then a size, then the elements. Nested
 * FilterDurationDTO and FilterSegmentDTO values are written and read by their own writeToParcel
 * and CREATOR.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class FiltersRequestDTO(
    val transfersCount: List<Int>?,
    val transfersDuration: List<FilterDurationDTO>?,
    val transfersWithoutAirportChange: Boolean? = false,
    val withoutNightTransfers: Boolean? = false,
    val segments: Map<String, FilterSegmentDTO>?,
    val baggage: List<String>?,
    val price: List<FilterDurationDTO>?,
    val agents: List<Int>?,
    val airlines: List<String>?,
    val alliances: List<Int>?,
    val transfersAirports: List<String>?
) : Parcelable {

    /**
     * The field order here is the wire format, so a new field must go in at the same position in
     * both this method and createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, listOf(2, 3) is written as 1, 2, 2, 3, while null is written as a single 0.
        if (transfersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transfersCount.size)
            transfersCount.forEach { parcel.writeInt(it) }
        }
        if (transfersDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transfersDuration.size)
            transfersDuration.forEach { it.writeToParcel(parcel, flags) }
        }
        if (transfersWithoutAirportChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so false with its marker becomes 1, 0 and null
            // becomes just 0; on read, null stays null rather than falling back to the constructor
            // default.
            parcel.writeInt(if (transfersWithoutAirportChange) 1 else 0)
        }
        if (withoutNightTransfers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withoutNightTransfers) 1 else 0)
        }
        if (segments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(segments.size)
            // Each key is written before its value, matching the read order, and the reader
            // rebuilds entries in this iteration order.
            segments.forEach { (key, value) ->
                parcel.writeString(key)
                value.writeToParcel(parcel, flags)
            }
        }
        // writeStringList encodes null by itself, so no presence marker is added;
        // createStringArrayList reverses it.
        parcel.writeStringList(baggage)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price.size)
            price.forEach { it.writeToParcel(parcel, flags) }
        }
        if (agents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agents.size)
            agents.forEach { parcel.writeInt(it) }
        }
        parcel.writeStringList(airlines)
        if (alliances == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alliances.size)
            alliances.forEach { parcel.writeInt(it) }
        }
        parcel.writeStringList(transfersAirports)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static field that the Android framework looks
     * up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<FiltersRequestDTO> {
        override fun createFromParcel(parcel: Parcel): FiltersRequestDTO {
            return FiltersRequestDTO(
                transfersCount = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        // The size argument is read before the element lambda runs, so the count
                        // is consumed first, as the writer laid it out.
                        List(readInt()) { readInt() }
                    }
                },
                transfersDuration = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        List(readInt()) { FilterDurationDTO.CREATOR.createFromParcel(parcel) }
                    }
                },
                transfersWithoutAirportChange = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        // Any non-zero value reads as true.
                        readInt() != 0
                    }
                },
                withoutNightTransfers = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        readInt() != 0
                    }
                },
                segments = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        // The size serves as both the map capacity and the loop count, and
                        // LinkedHashMap keeps the written key order.
                        readInt().let { size ->
                            LinkedHashMap<String, FilterSegmentDTO>(size).also { map ->
                                repeat(size) {
                                    // Keys are non-null on write, so the !! only holds if the read
                                    // position stays aligned with the writer.
                                    map[readString()!!] = FilterSegmentDTO.CREATOR.createFromParcel(parcel)
                                }
                            }
                        }
                    }
                },
                baggage = parcel.createStringArrayList(),
                price = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        List(readInt()) { FilterDurationDTO.CREATOR.createFromParcel(parcel) }
                    }
                },
                agents = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        List(readInt()) { readInt() }
                    }
                },
                airlines = parcel.createStringArrayList(),
                alliances = parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        List(readInt()) { readInt() }
                    }
                },
                transfersAirports = parcel.createStringArrayList()
            )
        }

        /**
         * Required by Parcelable.Creator, this builds a typed array filled with nulls.
         */
        override fun newArray(size: Int): Array<FiltersRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
