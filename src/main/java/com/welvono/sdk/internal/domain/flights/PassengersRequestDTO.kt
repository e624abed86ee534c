/*
 * Holds adult, child and infant counts and moves them through a Parcel as three consecutive ints.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PassengersRequestDTO(
    val adults: Int,
    val children: Int,
    val infants: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adults)
        parcel.writeInt(children)
        parcel.writeInt(infants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengersRequestDTO> {
        /**
         * Reads the ints back by position, so the order must match writeToParcel exactly: swapping
         * two writes would swap children and infants without any error.
         */
        override fun createFromParcel(parcel: Parcel): PassengersRequestDTO {
            return PassengersRequestDTO(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PassengersRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
