/*
 * Carries a ticket response through a Parcel: the optional schedule behind a 0/1 presence flag,
 * then the signature, then the carrier list, read back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.errorprone.annotations.Keep

@Keep
data class TicketResponseDTO(
    val directFlightsSchedule: DirectFlightsScheduleDTO?,
    val signature: String,
    val groupCarriers: List<String>?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (directFlightsSchedule == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            directFlightsSchedule.writeToParcel(parcel, flags)
        }
        parcel.writeString(signature)
        // A null list is written as a null marker, and createStringArrayList returns null for that
        // marker, so a null groupCarriers stays null after the round trip.
        parcel.writeStringList(groupCarriers)
    }

    companion object CREATOR : Parcelable.Creator<TicketResponseDTO> {
        override fun createFromParcel(parcel: Parcel): TicketResponseDTO {
            return TicketResponseDTO(
                directFlightsSchedule = if (parcel.readInt() == 0) null else DirectFlightsScheduleDTO.CREATOR.createFromParcel(
                    parcel
                ),
                signature = parcel.readString()!!,
                groupCarriers = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TicketResponseDTO?> {
            return arrayOfNulls(size)
        }
    }
}
