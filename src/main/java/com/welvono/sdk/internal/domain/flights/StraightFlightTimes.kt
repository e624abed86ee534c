/*
 * Holds one date option for a flight, with its price, price difference, currency and flags for
 * selection, availability and return leg, and parcels it by hand. writeToParcel writes the nine
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.LocalDateTime

@Keep
data class StraightFlightTimes(
    val date: LocalDateTime,
    val price: String,
    val priceDiff: Double,
    val currencyCode: String,
    val selected: Boolean,
    val signature: String,
    val isAvailable: Boolean,
    val destination: String,
    val isReturn: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The date goes through Java serialization, and the reader casts it back to LocalDateTime.
        parcel.writeSerializable(date)
        parcel.writeString(price)
        parcel.writeDouble(priceDiff)
        parcel.writeString(currencyCode)
        // Booleans travel as ints, and the reader takes any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(signature)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(destination)
        parcel.writeInt(if (isReturn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StraightFlightTimes> {
        override fun createFromParcel(parcel: Parcel): StraightFlightTimes {
            // Each `as String` cast throws if the parcel held a null string at that position.
            return StraightFlightTimes(
                date = parcel.readSerializable() as LocalDateTime,
                price = parcel.readString() as String,
                priceDiff = parcel.readDouble(),
                currencyCode = parcel.readString() as String,
                selected = parcel.readInt() != 0,
                signature = parcel.readString() as String,
                isAvailable = parcel.readInt() != 0,
                destination = parcel.readString() as String,
                isReturn = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StraightFlightTimes?> {
            return arrayOfNulls(size)
        }
    }
}
