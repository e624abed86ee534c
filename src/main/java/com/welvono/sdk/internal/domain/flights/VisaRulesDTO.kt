/*
 * Records whether a visa is required and parcels that one flag as an int.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class VisaRulesDTO(val required: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0, so the value takes exactly one int in the parcel.
        parcel.writeInt(if (required) 1 else 0)
    }

    class Creator : Parcelable.Creator<VisaRulesDTO> {
        override fun createFromParcel(parcel: Parcel): VisaRulesDTO {
            // Any nonzero value reads back as true.
            return VisaRulesDTO(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<VisaRulesDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VisaRulesDTO> = Creator()
    }
}
