/*
 * Carries a flight's arrival date map, arrival and departure times and trip duration across
 * Android Parcels. writeToParcel puts an int marker before every nullable field, 1 when present
 * and 0 when null, and CREATOR.createFromParcel reads the same markers in the same order, so the
 * two methods must be changed together. The map goes out as a count followed by alternating key
 * and value strings.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class DepartureArrivalTimeDTO(
    val arrivalDate: Map<String, String>?,
    val arrivalTime: DurationDTO?,
    val departureTime: DurationDTO?,
    val tripDuration: TransferDurationDTO?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (arrivalDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes first so the reader knows how many pairs follow; a map with two
            // entries writes 1, 2, k1, v1, k2, v2.
            parcel.writeInt(arrivalDate.size)
            for (entry in arrivalDate.entries) {
                parcel.writeString(entry.key)
                parcel.writeString(entry.value)
            }
        }
        if (arrivalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested DTO writes its fields inline right after the marker, so its own reader
            // must consume exactly what it writes here.
            arrivalTime.writeToParcel(parcel, flags)
        }
        if (departureTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departureTime.writeToParcel(parcel, flags)
        }
        if (tripDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tripDuration.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DepartureArrivalTimeDTO> {
        override fun createFromParcel(parcel: Parcel): DepartureArrivalTimeDTO {
            val arrivalDate: MutableMap<String, String>?
            if (parcel.readInt() == 0) {
                arrivalDate = null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the order they come off the parcel.
                arrivalDate = LinkedHashMap(size)
                for (i in 0 until size) {
                    // The !! throws if a key or value is read back as null.
                    arrivalDate[parcel.readString()!!] = parcel.readString()!!
                }
            }
            // These reads follow the write order of arrivalTime, departureTime and tripDuration;
            // reordering either side shifts every later field.
            val arrivalTime = if (parcel.readInt() == 0) null else DurationDTO.CREATOR.createFromParcel(parcel)
            val departureTime = if (parcel.readInt() == 0) null else DurationDTO.CREATOR.createFromParcel(parcel)
            val tripDuration = if (parcel.readInt() == 0) null else TransferDurationDTO.CREATOR.createFromParcel(parcel)
            return DepartureArrivalTimeDTO(arrivalDate, arrivalTime, departureTime, tripDuration)
        }

        override fun newArray(size: Int): Array<DepartureArrivalTimeDTO?> = arrayOfNulls(size)
    }
}
