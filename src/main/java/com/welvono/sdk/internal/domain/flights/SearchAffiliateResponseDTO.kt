/*
 * Holds an affiliate search response and round-trips it through an Android Parcel: a results URL,
 * a search id, places and a results time-to-live in milliseconds. PlacesDTO is handed to its own
 * writer and CREATOR.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SearchAffiliateResponseDTO(
    val resultsUrl: String,
    val searchId: String,
    val places: PlacesDTO,
    val resultsTtlMs: Long,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultsUrl)
        out.writeString(searchId)

        places.writeToParcel(out, flags)
        out.writeLong(resultsTtlMs)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SearchAffiliateResponseDTO> {
        override fun createFromParcel(parcel: Parcel): SearchAffiliateResponseDTO {
            // Named arguments are evaluated in source order, so the reads follow the writer's
            // sequence: two strings, then PlacesDTO, then the long TTL.
            return SearchAffiliateResponseDTO(
                resultsUrl = parcel.readString()!!,
                searchId = parcel.readString()!!,
                places = PlacesDTO.CREATOR.createFromParcel(parcel),
                resultsTtlMs = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SearchAffiliateResponseDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAffiliateResponseDTO> = Creator()
    }
}
