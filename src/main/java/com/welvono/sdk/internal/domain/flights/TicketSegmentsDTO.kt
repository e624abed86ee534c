/*
 * Parcels a segment as a list of flight ints followed by its transfers, each list prefixed by its
 * size so createFromParcel knows how many entries to read before the next field.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TicketSegmentsDTO(
    val flights: List<Int>,
    val transfers: List<TicketSegmentTransferDTO>,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size prefix then raw ints: flights [3, 7] becomes 2, 3, 7.
        dest.writeInt(flights.size)
        flights.forEach { dest.writeInt(it) }
        dest.writeInt(transfers.size)
        // Each transfer writes its own fields inline with no per-item marker, so the reader relies
        // on the count and on each transfer consuming exactly what it wrote.
        transfers.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSegmentsDTO> {
        override fun createFromParcel(parcel: Parcel): TicketSegmentsDTO {
            val flightsSize = parcel.readInt()
            val flights = ArrayList<Int>(flightsSize)
            repeat(flightsSize) { flights.add(parcel.readInt()) }
            val transfersSize = parcel.readInt()
            val transfers = ArrayList<TicketSegmentTransferDTO>(transfersSize)
            repeat(transfersSize) { transfers.add(TicketSegmentTransferDTO.createFromParcel(parcel)) }
            return TicketSegmentsDTO(
                flights = flights,
                transfers = transfers,
            )
        }

        override fun newArray(size: Int): Array<TicketSegmentsDTO?> = arrayOfNulls(size)
    }
}
