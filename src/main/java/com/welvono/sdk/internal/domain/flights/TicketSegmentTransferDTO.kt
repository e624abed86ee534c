/*
 * Parcels one transfer as two boolean ints, nested visa rules and an optional tag list, read back
 * in the same order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TicketSegmentTransferDTO(
    val nightTransfer: Boolean,
    val recheckBaggage: Boolean,
    val visaRules: VisaRulesDTO,
    val tags: List<String>?,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans travel as ints, 1 or 0; on reading any non-zero value counts as true.
        dest.writeInt(if (nightTransfer) 1 else 0)
        dest.writeInt(if (recheckBaggage) 1 else 0)
        visaRules.writeToParcel(dest, flags)
        // writeStringList records a null list as -1, which createStringArrayList turns back into
        // null, so tags keeps its nullability.
        dest.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketSegmentTransferDTO> {
        override fun createFromParcel(parcel: Parcel) = TicketSegmentTransferDTO(
            nightTransfer = parcel.readInt() != 0,
            recheckBaggage = parcel.readInt() != 0,
            visaRules = VisaRulesDTO.CREATOR.createFromParcel(parcel),
            tags = parcel.createStringArrayList(),
        )

        override fun newArray(size: Int): Array<TicketSegmentTransferDTO?> = arrayOfNulls(size)
    }
}
