/*
 * Holds optional terms information and carries it across an Android Parcel. A leading int flag of
 * 0 means absent, and 1 means an IsFromConfigDTO follows. The reading side checks that flag before
 * reading any nested data.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TermsInfoDTO(
    val isFromConfig: IsFromConfigDTO?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply runs on the nullable value itself, so this can be null inside the block, and the
        // flag tells the reader whether nested fields follow.
        isFromConfig.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TermsInfoDTO> {
            override fun createFromParcel(parcel: Parcel): TermsInfoDTO {
                return TermsInfoDTO(
                    isFromConfig = if (parcel.readInt() == 0) null
                    else IsFromConfigDTO.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TermsInfoDTO?> {
                return arrayOfNulls(size)
            }

        }
    }
}
