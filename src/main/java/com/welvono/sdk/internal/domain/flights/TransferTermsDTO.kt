/*
 * Wraps a single virtual-interline flag and parcels it as one int.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TransferTermsDTO(
    val isVirtualInterline: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0.
        parcel.writeInt(if (isVirtualInterline) 1 else 0)
    }

    class Creator : Parcelable.Creator<TransferTermsDTO> {
        override fun createFromParcel(parcel: Parcel): TransferTermsDTO {
            // Any nonzero int reads back as true, so 1 returns true and 0 returns false.
            return TransferTermsDTO(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TransferTermsDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferTermsDTO> = Creator()
    }
}
