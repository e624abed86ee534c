/*
 * Carries a map marker through a Parcel by hand. writeToParcel and createFromParcel must keep the
 * same field order, which is category, name, lat, lon, the distance flag with an optional value,
 * then address. CREATOR is exposed as a static field so Android can find the creator when
 * unparcelling.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Parcel
import android.os.Parcelable

class HotelMapMarkerModel(
    val category: String,
    val name: String,
    val lat: Double,
    val lon: Double,
    val distance: Int?,
    val address: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(name)
        out.writeDouble(lat)
        out.writeDouble(lon)
        // presence flag first, then the value
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(distance)
        }
        out.writeString(address)
    }

    class Creator : Parcelable.Creator<HotelMapMarkerModel> {
        override fun createFromParcel(parcel: Parcel) = HotelMapMarkerModel(
            category = parcel.readString()!!,
            name = parcel.readString()!!,
            lat = parcel.readDouble(),
            lon = parcel.readDouble(),
            distance = if (parcel.readInt() == 0) null else parcel.readInt(),
            address = parcel.readString()
        )

        override fun newArray(size: Int): Array<HotelMapMarkerModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField turns this into a static CREATOR field on the class, which the Parcelable
         * mechanism looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelMapMarkerModel> = Creator()
    }
}
