/*
 * Parcels a location entry with optional coordinates, a search type and an optional code.
 * writeToParcel and createFromParcel share one field order.
 */
package com.welvono.sdk.internal.domain.hotels.locations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.HotelSearchType

@Keep
internal data class ParcelableLocation(
    val id: Int,
    val title: String,
    val lat: Double?,
    val lon: Double?,
    val searchType: HotelSearchType,
    val iata: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
            // Each optional coordinate gets its own presence int before it, 0 for null and 1 for a
            // value. A location with lat but no lon therefore writes 1, lat, 0.
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat)
            }
            if (lon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lon)
            }
            // The search type travels as its constant name. HotelSearchType.valueOf throws on read
            // if no constant has that name.
            writeString(searchType.name)
            // iata may be null, and writeString and readString carry the null directly without a
            // flag.
            writeString(iata)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelableLocation> {
        override fun createFromParcel(parcel: Parcel): ParcelableLocation {
            return ParcelableLocation(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                HotelSearchType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableLocation?> {
            return arrayOfNulls(size)
        }
    }
}
