/*
 * Uses the same string-then-double Parcel layout as PriceDTO for a currency code and a difference
 * amount, but reads it through its own creator.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.errorprone.annotations.Keep

@Keep
data class PriceDiffDTO(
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

    companion object CREATOR : Parcelable.Creator<PriceDiffDTO> {
        override fun createFromParcel(parcel: Parcel): PriceDiffDTO {
            // The double is read straight after the code; reading in any other order would
            // misinterpret the parcel contents.
            return PriceDiffDTO(
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PriceDiffDTO?> {
            return arrayOfNulls(size)
        }
    }
}
