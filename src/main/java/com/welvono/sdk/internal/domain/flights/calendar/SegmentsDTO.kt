/*
 * Parcels a segment's departure time and its flight legs. It writes the date as a serialized
 * object, then the leg count, then each leg through the leg's own writeToParcel. createFromParcel
 * reads the same fields in the same order, so a change on either side must be mirrored on the
 * other.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.Date

@Keep
data class SegmentsDTO(

    val departureAt: Date?,

    val flightLegs: List<FlightLegsDTO>,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.let {
            // A null departure time is written as a serialized null, and the cast to Date? reads
            // it back as null.
            it.writeSerializable(departureAt)
            it.writeInt(flightLegs.size)
            flightLegs.forEach { item -> item.writeToParcel(it, flags) }
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SegmentsDTO> = object : Parcelable.Creator<SegmentsDTO> {

            override fun createFromParcel(parcel: Parcel): SegmentsDTO {
                val departureAt = parcel.readSerializable() as Date?
                // Element count precedes the legs
                val size = parcel.readInt()
                val flightLegs = ArrayList<FlightLegsDTO>(size)
                repeat(size) {
                    flightLegs.add(FlightLegsDTO.CREATOR.createFromParcel(parcel))
                }
                return SegmentsDTO(
                    departureAt = departureAt,
                    flightLegs = flightLegs,
                )
            }

            override fun newArray(size: Int): Array<SegmentsDTO?> {
                return arrayOfNulls(size)
            }

        }
    }
}
