/*
 * Packs a single total count into a Parcel as one int and rebuilds it from that same int.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class PropertyTypesCountDTO(
    val total: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PropertyTypesCountDTO> {
        /**
         * Reads back the lone int, so any added field must be written and read in matching order.
         */
        override fun createFromParcel(parcel: Parcel) = PropertyTypesCountDTO(
            total = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<PropertyTypesCountDTO?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
    }
}
