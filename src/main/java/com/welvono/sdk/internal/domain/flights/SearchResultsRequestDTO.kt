/*
 * Carries a search-results request across Android Parcels: filters, a timestamp and an optional
 * list of ticket strings. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: filters first, then the long, then the string list.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SearchResultsRequestDTO(
    val filters: FiltersRequestDTO,
    val lastUpdateTimestamp: Long,
    val requiredTickets: List<String>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchResultsRequestDTO> {
        override fun createFromParcel(parcel: Parcel): SearchResultsRequestDTO =
            SearchResultsRequestDTO(
                FiltersRequestDTO.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<SearchResultsRequestDTO?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        filters.writeToParcel(parcel, flags)
        parcel.writeLong(lastUpdateTimestamp)
        // A null list written here comes back as null from createStringArrayList.
        parcel.writeStringList(requiredTickets)
    }
}
