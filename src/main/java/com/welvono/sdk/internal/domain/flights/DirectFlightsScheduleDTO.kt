/*
 * Parcels an outbound schedule list and an optional return schedule list of TicketScheduleDTO.
 * Each list is written as its size followed by its elements. The nullable returns list gets a 0/1
 * presence marker before its size.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.errorprone.annotations.Keep

@Keep
data class DirectFlightsScheduleDTO(
    val departures: List<TicketScheduleDTO>,
    val returns: List<TicketScheduleDTO>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(departures.size)
        // Elements are packed back to back with no separators, so reading depends on each
        // TicketScheduleDTO consuming exactly what it wrote.
        departures.forEach { it.writeToParcel(parcel, flags) }
        // A null returns writes only 0, while an empty list writes 1 then 0.
        if (returns == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(returns.size)
            returns.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<DirectFlightsScheduleDTO> {
        override fun createFromParcel(parcel: Parcel): DirectFlightsScheduleDTO {
            return with(parcel) {
                // List(readInt()) reads the size and then calls the creator that many times.
                // Because departures is evaluated first, the reads follow the write order.
                DirectFlightsScheduleDTO(
                    departures = List(readInt()) { TicketScheduleDTO.CREATOR.createFromParcel(parcel) },
                    returns = if (readInt() == 0) null else List(readInt()) { TicketScheduleDTO.CREATOR.createFromParcel(parcel) }
                )
            }
        }

        override fun newArray(size: Int): Array<DirectFlightsScheduleDTO?> {
            return arrayOfNulls(size)
        }
    }
}
