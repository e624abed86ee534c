/*
 * Holds eight optional TermsInfoDTO entries for seat, return, change, baggage and handbag terms,
 * and passes them through an Android Parcel. writeToParcel emits the fields in constructor order.
 * Creator.createFromParcel reads them back in that same order, so the two sequences must stay
 * aligned when fields are added or reordered.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MergedTermsInfoDTO(
    val seatAtRegistration: TermsInfoDTO?,
    val seatAtPurchase: TermsInfoDTO?,
    val returnBeforeFlight: TermsInfoDTO?,
    val returnAfterFlight: TermsInfoDTO?,
    val changeBeforeFlight: TermsInfoDTO?,
    val changeAfterFlight: TermsInfoDTO?,
    val baggage: TermsInfoDTO?,
    val handbags: TermsInfoDTO?
) : Parcelable {

    // Each nullable field is written as a presence flag (0 or 1) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (seatAtRegistration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested entry writes its data straight into this parcel. Reading back relies on
            // TermsInfoDTO.CREATOR consuming exactly those values before the next flag is read.
            seatAtRegistration.writeToParcel(parcel, flags)
        }
        if (seatAtPurchase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seatAtPurchase.writeToParcel(parcel, flags)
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
        if (baggage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            baggage.writeToParcel(parcel, flags)
        }
        if (handbags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            handbags.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MergedTermsInfoDTO> {
        override fun createFromParcel(parcel: Parcel): MergedTermsInfoDTO {
            // Kotlin evaluates arguments left to right, so each flag is read just before its
            // value, matching the write order. For example, a null seatAtRegistration followed by
            // a present seatAtPurchase yields 0, then 1 and its terms data. Any nonzero flag
            // counts as present.
            return MergedTermsInfoDTO(
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TermsInfoDTO.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array with every slot null, as the framework needs when unparcelling arrays
         * of this type.
         */
        override fun newArray(size: Int): Array<MergedTermsInfoDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MergedTermsInfoDTO> = Creator()
    }
}
