/*
 * Parcels a fare's baggage allowance: the count as a plain int, then the six optional limits as
 * tagged values so that null survives.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Baggage allowance of a fare: pieces, weight limits (kg) and dimensions (cm); null = not given.
 */
@Keep
data class BaggageDTO(
    val count: Int,
    val weight: Int?,
    val height: Int?,
    val length: Int?,
    val sumDimension: Int?,
    val totalWeight: Int?,
    val width: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        listOf(weight, height, length, sumDimension, totalWeight, width).forEach { parcel.writeValue(it) }
    }

    companion object CREATOR : Parcelable.Creator<BaggageDTO> {
        override fun createFromParcel(parcel: Parcel): BaggageDTO {
            val count = parcel.readInt()
            // The six reads follow the order of the write list and map by index to constructor
            // order; for example, values[3] is sumDimension. A null loader is enough for boxed
            // Integers.
            val values = List(6) { parcel.readValue(null) as Int? }
            return BaggageDTO(count, values[0], values[1], values[2], values[3], values[4], values[5])
        }

        override fun newArray(size: Int): Array<BaggageDTO?> = arrayOfNulls(size)
    }
}
