/*
 * Summarises one flight offer for display, with prices, carrier icons and names, depart date and
 * times, and optional return date and times, and parcels it by hand. writeToParcel and
 * CREATOR.createFromParcel walk the ten fields in the same order, so any change to one must be
 * mirrored in the other.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StraightFlightsInfo(
    val id: String,
    val price: String,
    val pricePerPerson: String,
    val icons: List<String>,
    val carriers: List<String>,
    val departDate: String,
    val departTime: List<String>,
    val returnDate: String?,
    val returnTime: List<String>?,
    val showPricePerPerson: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeString(pricePerPerson)
        // Each list is written with its size first, so createStringArrayList on the reading side
        // rebuilds it from the same position.
        parcel.writeStringList(icons)
        parcel.writeStringList(carriers)
        parcel.writeString(departDate)
        parcel.writeStringList(departTime)
        // A null return date and a null return time list are written as null markers and read back
        // as null, so one-way offers round-trip unchanged.
        parcel.writeString(returnDate)
        parcel.writeStringList(returnTime)
        parcel.writeInt(if (showPricePerPerson) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StraightFlightsInfo> {
        override fun createFromParcel(parcel: Parcel): StraightFlightsInfo {
            // Non-null fields are cast with `as`, which throws if the parcel held null there.
            return StraightFlightsInfo(
                id = parcel.readString() as String,
                price = parcel.readString() as String,
                pricePerPerson = parcel.readString() as String,
                icons = parcel.createStringArrayList() as List<String>,
                carriers = parcel.createStringArrayList() as List<String>,
                departDate = parcel.readString() as String,
                departTime = parcel.createStringArrayList() as List<String>,
                returnDate = parcel.readString(),
                returnTime = parcel.createStringArrayList(),
                showPricePerPerson = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StraightFlightsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
