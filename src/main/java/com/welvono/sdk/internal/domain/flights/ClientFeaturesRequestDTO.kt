/*
 * Parcels a single badges flag for a client features request, storing the Boolean as an Int.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ClientFeaturesRequestDTO(
    val badges: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encodes true as 1 and false as 0, and the reader treats any nonzero Int as true.
        parcel.writeInt(if (badges) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClientFeaturesRequestDTO> {
        override fun createFromParcel(parcel: Parcel): ClientFeaturesRequestDTO {
            return ClientFeaturesRequestDTO(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ClientFeaturesRequestDTO?> {
            return arrayOfNulls(size)
        }
    }
}
