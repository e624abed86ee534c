/*
 * Pairs a currency code with an amount and writes both to a Parcel, string first and then double.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PriceDTO(
    val currencyCode: String,
    val value: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDTO> {
        override fun createFromParcel(parcel: Parcel): PriceDTO {
            // Reads follow the write order, string then double; the !! throws NullPointerException
            // if the parcel yields a null string at that position.
            return PriceDTO(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
