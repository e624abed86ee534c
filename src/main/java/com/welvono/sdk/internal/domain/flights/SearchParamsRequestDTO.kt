/*
 * Parcels a search request: the legs as a typed list, then the passengers inline, then the trip
 * class string.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Route legs, passengers and trip class ("Y" / "C") of a search request.
 */
@Keep
data class SearchParamsRequestDTO(
    val directions: List<DirectionsRequestDTO>,
    val passengers: PassengersRequestDTO,
    val tripClass: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList writes the count and then each leg's own fields, and createTypedArrayList
        // reads them back with DirectionsRequestDTO.CREATOR. It returns null only for a null list,
        // and directions is never null.
        parcel.writeTypedList(directions)
        passengers.writeToParcel(parcel, flags)
        parcel.writeString(tripClass)
    }

    companion object CREATOR : Parcelable.Creator<SearchParamsRequestDTO> {
        override fun createFromParcel(parcel: Parcel) = SearchParamsRequestDTO(
            parcel.createTypedArrayList(DirectionsRequestDTO.CREATOR)!!,
            PassengersRequestDTO.createFromParcel(parcel),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<SearchParamsRequestDTO?> = arrayOfNulls(size)
    }
}
