/*
 * Carries a fare's two optional baggage entries and four optional return and change tariff entries
 * between Android components through a Parcel. writeToParcel writes the six fields in a fixed
 * order. Each field is a presence marker followed by the nested object's own parcel data. The
 * CREATOR reads them back in that same order and hands each present entry to the nested type's
 * CREATOR.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MinimumFareDTO(
    val baggage: BaggageDTO?,
    val handbags: BaggageDTO?,
    val returnBeforeFlight: TariffInfoDTO?,
    val returnAfterFlight: TariffInfoDTO?,
    val changeBeforeFlight: TariffInfoDTO?,
    val changeAfterFlight: TariffInfoDTO?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A marker of 0 means null, and nothing else is written for that field. A marker of 1 means
     * the nested object's fields follow directly. Reordering these blocks without changing
     * createFromParcel the same way would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (baggage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested data goes straight into this parcel with no class name, so the reader
            // must call BaggageDTO.CREATOR itself rather than a generic readParcelable.
            baggage.writeToParcel(parcel, flags)
        }
        if (handbags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            handbags.writeToParcel(parcel, flags)
        }
        if (returnBeforeFlight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnBeforeFlight.writeToParcel(parcel, flags)
        }
        if (returnAfterFlight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnAfterFlight.writeToParcel(parcel, flags)
        }
        if (changeBeforeFlight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            changeBeforeFlight.writeToParcel(parcel, flags)
        }
        if (changeAfterFlight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            changeAfterFlight.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MinimumFareDTO> {
        /**
         * The arguments are positional, so each block must match the constructor order. For
         * example, a fare with only handbags set is read as 0, then 1 plus the baggage fields,
         * then four 0 markers.
         */
        override fun createFromParcel(parcel: Parcel): MinimumFareDTO {
            return MinimumFareDTO(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BaggageDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BaggageDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffInfoDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffInfoDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffInfoDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffInfoDTO.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<MinimumFareDTO?> {
            return arrayOfNulls(size)
        }
    }
}
