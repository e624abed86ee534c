/*
 * Carries an airport record across Android Parcel boundaries by writing and reading its fields in
 * one fixed sequence. The Parcel constructor, which CREATOR.createFromParcel calls, must read
 * fields in exactly the order writeToParcel writes them, because any change in order shifts every
 * later read. Non-null strings are read with !!, so a null in one of those slots throws. Nullable
 * strings, the string list and the nested records each have their own way of encoding null.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

import com.welvono.sdk.internal.domain.common.CasesDTO

@Keep
data class AirportDTO(
    val id: String,
    val type: Type,
    val code: String,
    val name: String,
    val countryCode: String?,
    val countryName: String,
    val cityCode: String?,
    val cityName: String?,
    val stateCode: String?,
    val coordinates: CoordinatesDTO,
    val indexStrings: List<String>?,
    val weight: Long?,
    val cases: CasesDTO?,
    val cityCases: CasesDTO?,
    val countryCases: CasesDTO?,
    val mainAirportName: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Type and CoordinatesDTO are rebuilt by their
     * own creators at their slots, so each must read back exactly what its writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Type.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        CoordinatesDTO.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) {
            // Each nullable non-string field is preceded by an int flag. A flag of 0 means null
            // and nothing follows, and any other value means the payload follows.
            parcel.readLong()
        } else null,
        if (parcel.readInt() != 0) {
            // The same flag scheme is used for cases, then cityCases, then countryCases.
            parcelableCreator<CasesDTO>().createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            parcelableCreator<CasesDTO>().createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            parcelableCreator<CasesDTO>().createFromParcel(parcel)
        } else null,
        parcel.readString()
    )

    /**
     * Keep this sequence identical to the constructor's reads. A new field must be added at the
     * same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        type.writeToParcel(parcel, flags)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(stateCode)
        coordinates.writeToParcel(parcel, flags)
        parcel.writeStringList(indexStrings)
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(weight)
        }

        if (cases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cases.writeToParcel(parcel, flags)
        }

        if (cityCases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cityCases.writeToParcel(parcel, flags)
        }

        if (countryCases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            countryCases.writeToParcel(parcel, flags)
        }
        parcel.writeString(mainAirportName)
    }

    /**
     * Returning 0 means no file descriptors are flagged as part of the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportDTO> {
        override fun createFromParcel(parcel: Parcel): AirportDTO {
            return AirportDTO(parcel)
        }

        override fun newArray(size: Int): Array<AirportDTO?> {
            return arrayOfNulls(size)
        }
    }
}
