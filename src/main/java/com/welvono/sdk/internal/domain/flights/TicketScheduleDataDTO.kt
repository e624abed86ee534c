/*
 * Parcels an optional search result, writing an int flag before it so the reader can tell whether
 * a SearchResponseDTO body follows.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.errorprone.annotations.Keep

@Keep
data class TicketScheduleDataDTO(
    val search: SearchResponseDTO?,
): Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0; otherwise 1 precedes the nested fields, and createFromParcel reads
        // that flag first to stay aligned.
        if (search == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            search.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketScheduleDataDTO> {
        override fun createFromParcel(parcel: Parcel) = TicketScheduleDataDTO(
            search = if (parcel.readInt() == 0) null else SearchResponseDTO.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<TicketScheduleDataDTO?> = arrayOfNulls(size)
    }
}
