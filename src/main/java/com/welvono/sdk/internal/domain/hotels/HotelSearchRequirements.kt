/*
 * Holds the inputs of a hotel search and parcels them field by field: id, query text, optional
 * coordinates, dates, guests and search type. Each nullable coordinate is written after a 0/1
 * presence flag. The dates and guests use their own parcel code. createFromParcel must read
 * everything in exactly the write order, or every later field is misread.
 */
package com.welvono.sdk.internal.domain.hotels

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.hotels.guests.GuestsInfo
import kotlinx.parcelize.parcelableCreator

@Keep
internal data class HotelSearchRequirements(
    val id: Int = -1,
    val cityOrHotel: String? = null,

    val lat: Double? = null,
    val lon: Double? = null,

    val periodDates: SelectedDates.HotelDates = SelectedDates.HotelDates(),

    val guestsInfo: GuestsInfo = GuestsInfo(),
    val searchType: HotelSearchType = HotelSearchType.default()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeString(cityOrHotel)
            // Flag 0 means no double follows. Flag 1 means one does: for example, lat 52.5 writes
            // 1 and then 52.5, and on reading, a flag of 0 skips readDouble and yields null.
            if (lat == null) {
                writeInt(0)
            } else writeInt(1).run {
                writeDouble(lat)
            }
            if (lon == null) {
                writeInt(0)
            } else writeInt(1).run {
                writeDouble(lon)
            }
            periodDates.writeToParcel(out, flags)
            guestsInfo.writeToParcel(out, flags)
            // The enum is stored by name and restored with valueOf. Renaming a HotelSearchType
            // constant would make parcels written under the old name throw when read, as would a
            // null name because of the !! check.
            writeString(searchType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelSearchRequirements> {
        override fun createFromParcel(parcel: Parcel): HotelSearchRequirements {
            return with(parcel) {
                HotelSearchRequirements(
                    readInt(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    parcelableCreator<SelectedDates.HotelDates>().createFromParcel(this),
                    GuestsInfo.CREATOR.createFromParcel(this),
                    HotelSearchType.valueOf(readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<HotelSearchRequirements?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Requirements that point at a place: both coordinates are known.
 */
internal fun HotelSearchRequirements.isValid(): Boolean = lat != null && lon != null
