/*
 * Carries a carrier, airline id and number as a Parcelable, and writeToParcel and createFromParcel
 * handle the three strings in the same fixed order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MarketingCarrierDesignatorDTO(
    val carrier: String,
    val airlineId: String,
    val number: String
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carrier)
        writeString(airlineId)
        writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<MarketingCarrierDesignatorDTO> {
        /**
         * Each read uses !!, so a null string in any slot throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = MarketingCarrierDesignatorDTO(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MarketingCarrierDesignatorDTO?> {
            return arrayOfNulls(size)
        }
    }

}
