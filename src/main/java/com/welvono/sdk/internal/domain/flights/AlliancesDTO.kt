/*
 * Parcels an alliance id and name. CREATOR rebuilds it by reading the int and then the string, in
 * the order writeToParcel writes them.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AlliancesDTO(
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * A null name in the parcel makes !! throw, since name is not nullable.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlliancesDTO> {
        override fun createFromParcel(parcel: Parcel): AlliancesDTO {
            return AlliancesDTO(parcel)
        }

        override fun newArray(size: Int): Array<AlliancesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
