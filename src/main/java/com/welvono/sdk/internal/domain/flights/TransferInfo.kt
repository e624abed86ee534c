/*
 * Holds one transfer's time, city name and tag, and parcels them as three strings in that order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TransferInfo(
    val time: String,
    val cityName: String,
    val tag: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(cityName)
        parcel.writeString(tag)
    }

    class Creator : Parcelable.Creator<TransferInfo> {
        override fun createFromParcel(parcel: Parcel): TransferInfo {
            return TransferInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransferInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferInfo> = Creator()
    }
}
