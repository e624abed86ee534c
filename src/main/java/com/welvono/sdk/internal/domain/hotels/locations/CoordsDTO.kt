package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A point (latitude, longitude) of a hotel, location or place. The parcel holds the two doubles
 * in this order, inline in the parcel of the class that contains it.
 */
@Keep
internal data class CoordsDTO(
    val lat: Double,
    val lon: Double,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lon)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoordsDTO> {
        override fun createFromParcel(parcel: Parcel): CoordsDTO = CoordsDTO(parcel.readDouble(), parcel.readDouble())

        override fun newArray(size: Int): Array<CoordsDTO?> = arrayOfNulls(size)
    }
}
