/*
 * Carries the parameters of an affiliate flight search request and serialises them to an Android
 * Parcel. writeToParcel writes the strings, the languages map and the nested
 * ClientFeaturesRequestDTO and SearchParamsRequestDTO through their own writers. Creator rebuilds
 * the object by reading the same slots in the same order, so reordering a field or changing its
 * type on one side shifts every later read.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class SearchAffiliateRequestDTO(
    val citizenship: String,
    val clientFeatures: ClientFeaturesRequestDTO,
    val host: String,
    val marker: String,
    val currencyCode: String,
    val languages: Map<String, Int>,
    val marketCode: String,
    val searchParams: SearchParamsRequestDTO,
    val signature: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(citizenship)
        clientFeatures.writeToParcel(out, flags)

        out.writeString(host)
        out.writeString(marker)
        out.writeString(currencyCode)

        // Map is written as its size followed by key/value pairs.
        out.writeInt(languages.size)
        for ((key, value) in languages) {
            out.writeString(key)
            out.writeInt(value)
        }

        out.writeString(marketCode)
        searchParams.writeToParcel(out, flags)
        out.writeString(signature)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchAffiliateRequestDTO> {
        override fun createFromParcel(parcel: Parcel): SearchAffiliateRequestDTO {
            // Each !! throws a NullPointerException if the slot read back holds a null string,
            // which the non-null fields on the writer side do not produce.
            val citizenship = parcel.readString()!!
            val clientFeatures = ClientFeaturesRequestDTO.CREATOR.createFromParcel(parcel)
            val host = parcel.readString()!!
            val marker = parcel.readString()!!
            val currencyCode = parcel.readString()!!
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, so iteration order
            // survives the round trip.
            val languages = LinkedHashMap<String, Int>(size)
            repeat(size) {
                languages[parcel.readString()!!] = parcel.readInt()
            }
            // The last three fields are read inside the argument list. Kotlin evaluates arguments
            // in source order, so marketCode, searchParams and signature still come off the parcel
            // in the writer's order.
            return SearchAffiliateRequestDTO(
                citizenship = citizenship,
                clientFeatures = clientFeatures,
                host = host,
                marker = marker,
                currencyCode = currencyCode,
                languages = languages,
                marketCode = parcel.readString()!!,
                searchParams = SearchParamsRequestDTO.CREATOR.createFromParcel(parcel),
                signature = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SearchAffiliateRequestDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAffiliateRequestDTO> = Creator()
    }
}
