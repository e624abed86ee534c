/*
 * Parcels a pair of light and dark color strings, writing light first and dark second so the
 * creator's two reads map back to the same fields.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ColorsDTO(
    val light: String,
    val dark: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(light)
        parcel.writeString(dark)
    }

    companion object CREATOR : Parcelable.Creator<ColorsDTO> {
        override fun createFromParcel(parcel: Parcel): ColorsDTO {
            // Each !! throws NullPointerException if the parcel holds a null string.
            return ColorsDTO(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ColorsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
