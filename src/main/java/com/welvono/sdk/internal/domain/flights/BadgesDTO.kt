/*
 * Pairs a badge kind with its meta and parcels both inline: the constant name first, then the
 * meta's own fields.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BadgesDTO(
    val type: BadgeType,
    val meta: BadgesMetaDTO,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        meta.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BadgesDTO> {
        /**
         * Reads in write order. valueOf throws for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = BadgesDTO(
            BadgeType.valueOf(parcel.readString()!!),
            BadgesMetaDTO.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<BadgesDTO?> = arrayOfNulls(size)
    }
}
