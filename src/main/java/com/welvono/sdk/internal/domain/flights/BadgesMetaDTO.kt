/*
 * Parcels a badge's optional type string, its names by language and its colours. ColorsDTO writes
 * its fields inline after the map.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Badge texts by language and its colours.
 */
@Keep
data class BadgesMetaDTO(
    val type: String?,
    val name: Map<String, String>,
    val colors: ColorsDTO,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeMap(name)
        colors.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BadgesMetaDTO> {
        /**
         * readHashMap returns an untyped HashMap, which is why the cast is unchecked. Entries are
         * not checked to be strings here, so a wrong entry type fails only where it is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = BadgesMetaDTO(
            parcel.readString(),
            parcel.readHashMap(BadgesMetaDTO::class.java.classLoader) as Map<String, String>,
            ColorsDTO.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<BadgesMetaDTO?> = arrayOfNulls(size)
    }
}
