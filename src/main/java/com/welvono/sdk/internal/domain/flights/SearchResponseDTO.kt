/*
 * Wraps the ticket of a schedule answer and parcels it with no header of its own, so its parcel
 * data is exactly the ticket's.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The ticket part of the direct-flights schedule answer.
 */
@Keep
data class SearchResponseDTO(
    val ticket: TicketResponseDTO,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = ticket.writeToParcel(parcel, flags)

    companion object CREATOR : Parcelable.Creator<SearchResponseDTO> {
        // Reading must therefore start at the ticket's first field.
        override fun createFromParcel(parcel: Parcel) = SearchResponseDTO(TicketResponseDTO.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SearchResponseDTO?> = arrayOfNulls(size)
    }
}
