/*
 * Holds passenger counts per age group plus a flight type, and flattens them to an Android Parcel
 * in a fixed field order that createFromParcel reads back in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PassengersInfo(
    val adultsCount: Int = 1,
    val childrenCount: Int = 0,
    val babiesCount: Int = 0,
    val totalCount: Int = adultsCount + childrenCount + babiesCount,
    val flightType: FlightType = FlightType.ECONOMY
) : Parcelable {

    /**
     * Writes totalCount as stored rather than re-summing, so a value passed explicitly to the
     * constructor survives the round trip; flightType appends its own fields last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adultsCount)
        parcel.writeInt(childrenCount)
        parcel.writeInt(babiesCount)
        parcel.writeInt(totalCount)
        flightType.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassengersInfo> {
        override fun createFromParcel(parcel: Parcel): PassengersInfo {
            return PassengersInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                FlightType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PassengersInfo?> {
            return arrayOfNulls(size)
        }
    }
}
