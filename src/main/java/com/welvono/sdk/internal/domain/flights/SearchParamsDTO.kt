/*
 * Bundles passengers, trip class and a source kind string for a flight search and writes them to
 * an Android Parcel. The two nested Parcelable values are delegated to their own writers and
 * CREATOR objects.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SearchParamsDTO(
    val passengers: PassengersDTO,

    val tripClass: FlightType,

    val sourceKind: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        passengers.writeToParcel(out, flags)
        tripClass.writeToParcel(out, flags)
        out.writeString(sourceKind)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchParamsDTO> {
        override fun createFromParcel(parcel: Parcel): SearchParamsDTO {
            // Arguments are evaluated top to bottom, matching the order in writeToParcel, and
            // reordering either side breaks the read.
            return SearchParamsDTO(
                passengers = PassengersDTO.CREATOR.createFromParcel(parcel),
                tripClass = FlightType.CREATOR.createFromParcel(parcel),
                sourceKind = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchParamsDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchParamsDTO> = Creator()
    }
}
