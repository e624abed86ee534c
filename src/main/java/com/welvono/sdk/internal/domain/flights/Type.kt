/*
 * Enum of searched-place kinds that can travel in a Parcel: writeToParcel stores the constant's
 * name, and the CREATOR reads it back with valueOf.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Kind of a searched place.
 */
@Keep
enum class Type : Parcelable {
    AIRPORT, CITY, COUNTRY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object CREATOR : Parcelable.Creator<Type> {
        // Throws when the string is null or names no constant, so writer and reader must share the
        // same constant names.
        override fun createFromParcel(parcel: Parcel): Type = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
    }
}
