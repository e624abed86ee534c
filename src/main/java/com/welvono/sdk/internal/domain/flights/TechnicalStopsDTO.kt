/*
 * Wraps the airport code of one technical stop and passes it through a Parcel as a single string.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TechnicalStopsDTO(
    val airportCode: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airportCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechnicalStopsDTO> {
        override fun createFromParcel(parcel: Parcel): TechnicalStopsDTO {
            // The cast throws if the parcel held a null string here, so airportCode can never come
            // back null.
            return TechnicalStopsDTO(
                airportCode = parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<TechnicalStopsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
