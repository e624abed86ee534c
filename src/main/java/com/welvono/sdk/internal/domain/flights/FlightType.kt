/*
 * Lists the two cabin classes, each with a numeric id, a one-letter trip class code and an
 * analytics label, and passes a constant through a Parcel by its name.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Flight class.
 *
 * @property id - Flight type id.
 * @property tripClass - Trip class code.
 */
@Keep
enum class FlightType(
    val id: Int,
    val tripClass: String,
    val analyticsTripClass: String,
) : Parcelable {
    ECONOMY(0, "Y", "Economy"),
    BUSINESS(1, "C", "Business");

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
    }

    class Creator : Parcelable.Creator<FlightType> {
        /**
         * valueOf throws IllegalArgumentException if the read name matches no constant, and !!
         * throws if the string is null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<out FlightType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightType> = Creator()
    }
}
