/*
 * Parcels a full ticket: its id, size-prefixed segment and proposal lists, signature, and two
 * optional fields, badges and position. writeToParcel and createFromParcel walk the fields in one
 * fixed order and hand each list element to its own DTO, so both sides must change together or
 * every later field is misread.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TicketsDTO(
    val id: String,
    val segments: List<TicketSegmentsDTO>,
    val proposals: List<TicketProposalsDTO>,
    val signature: String,
    val badges: List<BadgesDTO>?,
    val position: Int?,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(segments.size)
        segments.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(proposals.size)
        proposals.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(signature)
        // Optional values use a 0/1 presence flag; for badges the flag is followed by a size and
        // the elements, so a null list writes one int and an empty list writes two (1, 0).
        if (badges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badges.size)
            badges.forEach { it.writeToParcel(dest, flags) }
        }
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Position follows its flag only when present: position 5 writes 1, 5, while null
            // writes just 0.
            dest.writeInt(position)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketsDTO> {
        override fun createFromParcel(parcel: Parcel): TicketsDTO {
            // Reads assume the layout written by writeToParcel; id and signature are asserted
            // non-null because they are written from non-null fields.
            val id = parcel.readString()!!
            val segmentsSize = parcel.readInt()
            val segments = ArrayList<TicketSegmentsDTO>(segmentsSize)
            repeat(segmentsSize) { segments.add(TicketSegmentsDTO.createFromParcel(parcel)) }
            val proposalsSize = parcel.readInt()
            val proposals = ArrayList<TicketProposalsDTO>(proposalsSize)
            repeat(proposalsSize) { proposals.add(TicketProposalsDTO.CREATOR.createFromParcel(parcel)) }
            val signature = parcel.readString()!!
            val badges = if (parcel.readInt() == 0) null else {
                val badgesSize = parcel.readInt()
                ArrayList<BadgesDTO>(badgesSize).also { list ->
                    repeat(badgesSize) { list.add(BadgesDTO.createFromParcel(parcel)) }
                }
            }
            val position = if (parcel.readInt() == 0) null else parcel.readInt()
            return TicketsDTO(
                id = id,
                segments = segments,
                proposals = proposals,
                signature = signature,
                badges = badges,
                position = position,
            )
        }

        override fun newArray(size: Int): Array<TicketsDTO?> = arrayOfNulls(size)
    }
}
