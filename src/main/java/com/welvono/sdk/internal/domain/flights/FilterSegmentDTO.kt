/*
 * Carries the filter values for one segment: three nullable string lists and three nullable lists
 * of time or duration ranges, all serialized to a Parcel field by field. Because a Parcel stores
 * no field names, writeToParcel and createFromParcel must visit the fields in exactly the same
 * order. The string lists use the platform's null-aware list encoding. The object lists use a
 * hand-written flag, size and items layout that hands each item to FilterTimeDTO or
 * FilterDurationDTO.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterSegmentDTO(
    val airportsArrival: List<String>?,
    val airportsDeparture: List<String>?,
    val arrivalDate: List<String>?,
    val arrivalTime: List<FilterTimeDTO>?,
    val departureTime: List<FilterTimeDTO>?,
    val tripDuration: List<FilterDurationDTO>?
) : Parcelable {

    override fun describeContents(): Int = 0

    // Each nullable object list is written as a presence flag, then its size and items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list distinctly, so createStringArrayList restores null
        // instead of an empty list.
        dest.writeStringList(this.airportsArrival)
        dest.writeStringList(this.airportsDeparture)
        dest.writeStringList(this.arrivalDate)
        // Example: a two-item arrivalTime list is written as int 1, int 2, then the min and max
        // strings of each item, while a null list is only the int 0.
        if (arrivalTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.arrivalTime.size)
            this.arrivalTime.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (departureTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.departureTime.size)
            this.departureTime.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (tripDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.tripDuration.size)
            this.tripDuration.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterSegmentDTO> {
        override fun createFromParcel(parcel: Parcel) = FilterSegmentDTO(
            airportsArrival = parcel.createStringArrayList(),
            airportsDeparture = parcel.createStringArrayList(),
            arrivalDate = parcel.createStringArrayList(),
            arrivalTime = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<FilterTimeDTO>(size).apply {
                    repeat(size) {
                        add(FilterTimeDTO.createFromParcel(parcel))
                    }
                }
            },
            departureTime = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<FilterTimeDTO>(size).apply {
                    repeat(size) {
                        add(FilterTimeDTO.createFromParcel(parcel))
                    }
                }
            },
            tripDuration = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<FilterDurationDTO>(size).apply {
                    repeat(size) {
                        add(FilterDurationDTO.createFromParcel(parcel))
                    }
                }
            }
        )

        /**
         * Returns an array of nulls that the platform fills.
         */
        override fun newArray(size: Int): Array<FilterSegmentDTO?> {
            return arrayOfNulls(size)
        }
    }
}
