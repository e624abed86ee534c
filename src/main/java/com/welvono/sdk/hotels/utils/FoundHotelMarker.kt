/*
 * Wraps a FoundHotel with a loading flag so it can be placed as a clustered map item and stored in
 * a Parcel. The position comes from the hotel's lat and lon. Title and snippet are null, so the
 * item supplies no text of its own. Parceling nests the hotel's own write and read ahead of the
 * flag, which is stored as 1 or 0.
 */
package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

@Keep
data class FoundHotelMarker(
    val foundHotel: FoundHotel,
    val loading: Boolean
) : Parcelable, ClusterItem {
    override fun getPosition(): LatLng {
        return LatLng(foundHotel.lat, foundHotel.lon)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        foundHotel.writeToParcel(parcel, flags)
        writeInt(if (loading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FoundHotelMarker> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FoundHotelMarker(
                foundHotel = FoundHotel.CREATOR.createFromParcel(parcel),
                loading = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FoundHotelMarker?> {
            return arrayOfNulls(size)
        }
    }
}
