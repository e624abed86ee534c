/*
 * Wraps a TicketScheduleDataDTO for parceling without adding any bytes of its own, so its Parcel
 * layout is exactly the wrapped data's layout.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.errorprone.annotations.Keep

@Keep
data class TicketScheduleResponseDTO(
    val data: TicketScheduleDataDTO,
): Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No marker is written because data is non-null; createFromParcel reads the nested layout
        // directly.
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketScheduleResponseDTO> {
        override fun createFromParcel(parcel: Parcel) = TicketScheduleResponseDTO(
            data = TicketScheduleDataDTO.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<TicketScheduleResponseDTO?> = arrayOfNulls(size)
    }
}
