/*
 * Carries a flight search, with optional origin and destination, flight dates and passenger info,
 * and writes it into an Android Parcel by hand. writeToParcel and Creator.createFromParcel must
 * use the same field order. Each nullable location is preceded by an int flag, and dates and
 * passengers follow without flags.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates

@Keep
data class TicketsInfo(
    val from: LocationInfo? = null,
    val to: LocationInfo? = null,
    val dates: SelectedDates.FlightDates = SelectedDates.FlightDates(),
    val passengersInfo: PassengersInfo = PassengersInfo()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks an absent location and 1 a present one. The reader checks this flag before
        // calling LocationInfo.CREATOR, so dropping it would shift every later read.
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            from.writeToParcel(parcel, flags)
        }
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            to.writeToParcel(parcel, flags)
        }
        // Dates and passengers are non-null by type, so no presence flag is written before them.
        dates.writeToParcel(parcel, flags)
        passengersInfo.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<TicketsInfo> {
        override fun createFromParcel(parcel: Parcel): TicketsInfo {
            // Kotlin evaluates arguments left to right, which keeps these reads in the same order
            // as writeToParcel.
            return TicketsInfo(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.welvono.sdk.internal.domain.flights.LocationInfo.CREATOR.createFromParcel(
                        parcel
                    )
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    com.welvono.sdk.internal.domain.flights.LocationInfo.CREATOR.createFromParcel(
                        parcel
                    )
                },
                kotlinx.parcelize.parcelableCreator<com.welvono.sdk.internal.domain.common.calendar.SelectedDates.FlightDates>().createFromParcel(
                    parcel
                ),
                com.welvono.sdk.internal.domain.flights.PassengersInfo.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<TicketsInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketsInfo> = Creator()
    }
}
