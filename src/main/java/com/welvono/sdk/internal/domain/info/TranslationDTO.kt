/*
 * Wraps one optional English text and passes it through a Parcel as a single nullable string,
 * which createFromParcel reads back in the same position.
 */
package com.welvono.sdk.internal.domain.info

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class TranslationDTO(
    val en: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
    }

    companion object CREATOR : Parcelable.Creator<TranslationDTO> {
        override fun createFromParcel(parcel: Parcel): TranslationDTO {
            return TranslationDTO(parcel.readString())
        }

        override fun newArray(size: Int): Array<TranslationDTO?> {
            return arrayOfNulls(size)
        }
    }
}
