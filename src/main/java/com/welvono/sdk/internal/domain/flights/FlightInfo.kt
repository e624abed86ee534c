/*
 * Carries one flight offer's prices, seat count, times, airport codes, transfer list and a display
 * flag, and copies it through an Android Parcel. writeToParcel writes the fields in constructor
 * order, the transfer list as a count followed by each TransferInfo's own encoding, and the flag
 * as an int. Creator.createFromParcel reads them back in that same order, so any field that is
 * added or moved must change on both sides together.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FlightInfo(
    val id: String,
    val price: String,
    val pricePerPerson: String,
    val ticketsLeft: Int,
    val departTime: String,
    val arriveTime: String,
    val flightTime: String,
    val departIata: String,
    val arriveIata: String,
    val transferInfo: List<TransferInfo>,
    val showPricePerPerson: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(price)
        writeString(pricePerPerson)
        writeInt(ticketsLeft)
        writeString(departTime)
        writeString(arriveTime)
        writeString(flightTime)
        writeString(departIata)
        writeString(arriveIata)
        // The count goes first so the reader knows how many TransferInfo entries follow; an empty
        // list writes just 0.
        writeInt(transferInfo.size)
        for (info in transferInfo) {
            info.writeToParcel(parcel, flags)
        }
        // true becomes 1 and false 0; the reader takes any nonzero int as true.
        writeInt(if (showPricePerPerson) 1 else 0)
    }

    class Creator : Parcelable.Creator<FlightInfo> {
        override fun createFromParcel(parcel: Parcel) = FlightInfo(
            id = parcel.readString()!!,
            price = parcel.readString()!!,
            pricePerPerson = parcel.readString()!!,
            ticketsLeft = parcel.readInt(),
            departTime = parcel.readString()!!,
            arriveTime = parcel.readString()!!,
            flightTime = parcel.readString()!!,
            departIata = parcel.readString()!!,
            arriveIata = parcel.readString()!!,
            transferInfo = buildList {
                val size = parcel.readInt()

                repeat(size) {
                    val transferInfo = TransferInfo.CREATOR.createFromParcel(parcel)
                    add(transferInfo)
                }
            },
            showPricePerPerson = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FlightInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightInfo> = Creator()
    }
}
