/*
 * Holds three required strings and passes them through a Parcel as three consecutive strings, read
 * back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class OperatingCarrierDesignatorDTO(
    val carrier: String,
    val airlineId: String,
    val number: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrier)
        parcel.writeString(airlineId)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<OperatingCarrierDesignatorDTO> {
        /**
         * Each read is forced with !!, so a null in any slot throws NullPointerException. Because
         * all three are strings, swapping the read order would silently mix up carrier, airlineId
         * and number.
         */
        override fun createFromParcel(parcel: Parcel): OperatingCarrierDesignatorDTO {
            return OperatingCarrierDesignatorDTO(
                carrier = parcel.readString()!!,
                airlineId = parcel.readString()!!,
                number = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OperatingCarrierDesignatorDTO?> {
            return arrayOfNulls(size)
        }
    }
}
