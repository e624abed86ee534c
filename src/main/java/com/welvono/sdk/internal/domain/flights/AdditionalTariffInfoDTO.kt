/*
 * Holds four optional tariff records, for returning or changing before or after the flight, and
 * carries them across Android Parcel boundaries. writeToParcel and CREATOR are a matched pair.
 * Each field is stored as an int presence flag, followed by the nested record only when the flag
 * is 1. The fields are read back in the same fixed order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdditionalTariffInfoDTO(
    val returnBeforeFlight: TariffInfoDTO?,
    val returnAfterFlight: TariffInfoDTO?,
    val changeBeforeFlight: TariffInfoDTO?,
    val changeAfterFlight: TariffInfoDTO?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The block order (returnBefore, returnAfter, changeBefore, changeAfter) must match the
     * argument order in createFromParcel. Swapping blocks would put records into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (returnBeforeFlight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            returnBeforeFlight.writeToParcel(out, flags)
        }
        if (returnAfterFlight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            returnAfterFlight.writeToParcel(out, flags)
        }
        if (changeBeforeFlight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            changeBeforeFlight.writeToParcel(out, flags)
        }
        if (changeAfterFlight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            changeAfterFlight.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalTariffInfoDTO> = object : Parcelable.Creator<AdditionalTariffInfoDTO> {

            // Any nonzero flag counts as present. A 0 flag reads no nested data and yields null,
            // so the cursor stays aligned for the next field.
            override fun createFromParcel(parcel: Parcel): AdditionalTariffInfoDTO = AdditionalTariffInfoDTO(
                parcel.readInt().let { if (it != 0) TariffInfoDTO.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) TariffInfoDTO.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) TariffInfoDTO.CREATOR.createFromParcel(parcel) else null },
                parcel.readInt().let { if (it != 0) TariffInfoDTO.CREATOR.createFromParcel(parcel) else null },
            )

            override fun newArray(size: Int): Array<AdditionalTariffInfoDTO?> = arrayOfNulls(size)
        }
    }
}
