/*
 * Holds a transfer-duration range with an optional bucket map and an optional bucket width, and
 * parcels it field by field. Writer and reader share one layout: min, then max, then a flag, count
 * and key/value pairs for buckets, then a flag and value for bucketWidth.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TransferDurationDTO(
    val min: Int,
    val max: Int,
    val buckets: Map<String, Double>?,
    val bucketWidth: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(min)
        parcel.writeInt(max)
        if (buckets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The entry count goes first so the reader knows how many pairs follow. An empty map
            // writes flag 1 and count 0, which reads back as an empty map rather than null.
            parcel.writeInt(buckets.size)
            for ((key, value) in buckets) {
                parcel.writeString(key)
                parcel.writeDouble(value)
            }
        }
        if (bucketWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bucketWidth)
        }
    }

    class Creator : Parcelable.Creator<TransferDurationDTO> {
        override fun createFromParcel(parcel: Parcel): TransferDurationDTO {
            return TransferDurationDTO(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A LinkedHashMap keeps the written order, so buckets written as "a" then "b"
                    // come back as "a" then "b".
                    val linkedHashMap: LinkedHashMap<String, Double> = linkedMapOf()
                    // The loop bound is read once, before the first key, so the count is consumed
                    // in its written position.
                    for (index in 0 until parcel.readInt()) {
                        linkedHashMap[parcel.readString()!!] = parcel.readDouble()
                    }
                    linkedHashMap
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<TransferDurationDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferDurationDTO> = Creator()
    }
}
