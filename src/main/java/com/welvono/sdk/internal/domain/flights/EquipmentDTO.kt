/*
 * Parcels an aircraft's code, type and name as three strings.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The aircraft of a flight leg.
 */
@Keep
data class EquipmentDTO(
    val code: String,
    val type: String,
    val name: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EquipmentDTO> {
        /**
         * Kotlin evaluates arguments left to right, so the three reads fill code, type and name in
         * write order. The !! holds because these fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel) =
            EquipmentDTO(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<EquipmentDTO?> = arrayOfNulls(size)
    }
}
