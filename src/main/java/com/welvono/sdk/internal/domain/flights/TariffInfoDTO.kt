/*
 * Says whether a tariff option is available and gives its optional penalty price. It is written to
 * a Parcel as an availability flag, then a presence flag, then the PriceDTO fields inline.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TariffInfoDTO(
    val available: Boolean,
    val penalty: PriceDTO?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (available) 1 else 0)
        // A presence flag precedes the optional penalty
        if (penalty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The penalty writes its own fields with no class header, so the reader must call
            // PriceDTO.CREATOR directly, right after the flag.
            penalty.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TariffInfoDTO> {
        override fun createFromParcel(parcel: Parcel): TariffInfoDTO {
            return TariffInfoDTO(
                available = parcel.readInt() != 0,
                penalty = if (parcel.readInt() == 0) null else PriceDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TariffInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
