/*
 * Parcels one flight of the results field by field. First come the four airport and time strings
 * and the two unix times. Then the carrier and the aircraft follow inline through their own
 * writeToParcel, then the technical stops as a typed list, and last the signature. Nested objects
 * add no header, so each section's reader must pick up exactly where the previous one stopped.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One flight of the results: airports, local times ("yyyy-MM-dd'T'HH:mm:ss"), unix times, carrier
 * and aircraft.
 */
@Keep
data class SearchResultsFlightLegsDTO(
    val origin: String,
    val destination: String,
    val localDepartureDateTime: String,
    val localArrivalDateTime: String,
    val departureUnixTimestamp: Long,
    val arrivalUnixTimestamp: Long,
    val operatingCarrierDesignator: OperatingCarrierDesignatorDTO,
    val equipment: EquipmentDTO,
    val technicalStops: List<TechnicalStopsDTO>,
    val signature: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here is origin, destination, local departure, local arrival; the reader's
        // first four readString calls rely on it.
        listOf(origin, destination, localDepartureDateTime, localArrivalDateTime).forEach(parcel::writeString)
        parcel.writeLong(departureUnixTimestamp)
        parcel.writeLong(arrivalUnixTimestamp)
        operatingCarrierDesignator.writeToParcel(parcel, flags)
        equipment.writeToParcel(parcel, flags)
        parcel.writeTypedList(technicalStops)
        parcel.writeString(signature)
    }

    companion object CREATOR : Parcelable.Creator<SearchResultsFlightLegsDTO> {
        /**
         * Argument order equals read order, so the constructor's parameter order must match the
         * write sequence above.
         */
        override fun createFromParcel(parcel: Parcel) = SearchResultsFlightLegsDTO(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readLong(), parcel.readLong(),
            OperatingCarrierDesignatorDTO.createFromParcel(parcel),
            EquipmentDTO.createFromParcel(parcel),
            parcel.createTypedArrayList(TechnicalStopsDTO.CREATOR)!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<SearchResultsFlightLegsDTO?> = arrayOfNulls(size)
    }
}
