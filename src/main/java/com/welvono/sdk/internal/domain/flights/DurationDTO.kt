/*
 * Parcels a time window's two bound strings, then the optional price buckets and bucket width as
 * tagged values, so either one may be null.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A time window of the filter boundaries ("yyyy-MM-dd HH:mm" texts) with its price buckets.
 */
@Keep
data class DurationDTO(
    val min: String,
    val max: String,
    val buckets: Map<String, Double>?,
    val bucketWidth: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(min)
        parcel.writeString(max)
        parcel.writeValue(buckets)
        parcel.writeValue(bucketWidth)
    }

    companion object CREATOR : Parcelable.Creator<DurationDTO> {
        /**
         * The bucket map comes back as a HashMap of whatever was written, and the cast is
         * unchecked. The bound strings are asserted non-null because min and max never write null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = DurationDTO(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readValue(DurationDTO::class.java.classLoader) as Map<String, Double>?,
            parcel.readValue(null) as Int?,
        )

        override fun newArray(size: Int): Array<DurationDTO?> = arrayOfNulls(size)
    }
}
