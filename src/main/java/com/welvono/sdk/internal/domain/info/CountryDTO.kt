/*
 * Parcels a country's code, name and currency plus optional name translations and cases, handing
 * each optional part to that type's own parcel code behind a presence flag.
 */
package com.welvono.sdk.internal.domain.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.common.CasesDTO
import kotlinx.parcelize.parcelableCreator

@Keep
internal class CountryDTO(
    val code: String,
    val name: String,
    val currency: String,
    val nameTranslations: TranslationDTO?,
    val cases: CasesDTO?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CountryDTO> {
        override fun createFromParcel(parcel: Parcel) = CountryDTO(
            code = parcel.readString()!!,
            name = parcel.readString()!!,
            currency = parcel.readString()!!,
            nameTranslations = if (parcel.readInt() == 0) null else TranslationDTO.CREATOR.createFromParcel(parcel),
            cases = if (parcel.readInt() != 0) parcelableCreator<CasesDTO>().createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<CountryDTO?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(name)
        writeString(currency)
        if (nameTranslations == null) writeInt(0) else      {
            writeInt(1)
            nameTranslations.writeToParcel(parcel, flags)
        }

        if (cases == null) writeInt(0) else      {
            writeInt(1)
            cases.writeToParcel(parcel, flags)
        }
    }
}
