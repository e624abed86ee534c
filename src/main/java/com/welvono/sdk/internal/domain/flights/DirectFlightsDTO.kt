/*
 * Parcels a group of direct flights: the airline list, the cheapest ticket, an optional error
 * message, a group key and an optional schedule. Fields are written and read in declaration order.
 * Only schedule gets a 0/1 presence marker, while exceptionMessage relies on the Parcel's own
 * handling of null strings.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DirectFlightsDTO(
    val airlines: List<String>,
    val cheapestTicket: TicketsDTO,
    val exceptionMessage: String?,
    val groupKey: String,
    val schedule: ScheduleDTO?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(airlines)
        // cheapestTicket is non-null, so it is written inline with no marker and read straight
        // back through TicketsDTO.CREATOR.
        cheapestTicket.writeToParcel(parcel, flags)
        parcel.writeString(exceptionMessage)
        parcel.writeString(groupKey)

        if (schedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schedule.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DirectFlightsDTO> {
        override fun createFromParcel(parcel: Parcel): DirectFlightsDTO {
            // Named arguments are evaluated in the order they appear, which matches writeToParcel.
            // The !! on airlines and groupKey throws if the parcel held null there.
            return DirectFlightsDTO(
                airlines = parcel.createStringArrayList()!!,
                cheapestTicket = TicketsDTO.CREATOR.createFromParcel(parcel),
                exceptionMessage = parcel.readString(),
                groupKey = parcel.readString()!!,
                schedule = if (parcel.readInt() == 0) null else ScheduleDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DirectFlightsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
