/*
 * Holds the departure and return lists of DatetimeDTO values and flattens them into an Android
 * Parcel and back. writeToParcel emits departure before returns, and Creator.createFromParcel
 * reads them in that same order. Each element goes through DatetimeDTO's own writer and CREATOR,
 * so both sides must change together.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ScheduleDTO(
    val departure: List<DatetimeDTO>?,

    val returns: List<DatetimeDTO>?
) : Parcelable {

    // Each list is preceded by a presence flag (0 = null) and, when present, its size.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (departure == null) {
            out.writeInt(0)
        } else {
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list
            // rather than null.
            out.writeInt(1)
            out.writeInt(departure.size)
            for (item in departure) {
                item.writeToParcel(out, flags)
            }
        }

        // Example: two departures and a null returns list write the ints 1 and 2, then two
        // DatetimeDTO records, then a single 0.
        if (returns == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(returns.size)
            for (item in returns) {
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ScheduleDTO> {
        override fun createFromParcel(parcel: Parcel): ScheduleDTO {
            // Any nonzero flag counts as present, though the writer only emits 0 or 1.
            val departure: ArrayList<DatetimeDTO>?
            if (parcel.readInt() == 0) {
                departure = null
            } else {
                val size = parcel.readInt()
                departure = ArrayList(size)
                repeat(size) {
                    departure.add(DatetimeDTO.CREATOR.createFromParcel(parcel))
                }
            }

            var returns: ArrayList<DatetimeDTO>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<DatetimeDTO>(size)
                repeat(size) {
                    list.add(DatetimeDTO.CREATOR.createFromParcel(parcel))
                }
                returns = list
            }

            return ScheduleDTO(
                departure = departure,
                returns = returns,
            )
        }

        override fun newArray(size: Int): Array<ScheduleDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleDTO> = Creator()
    }
}
