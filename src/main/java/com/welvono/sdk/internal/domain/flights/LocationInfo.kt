/*
 * Holds a named location with optional city, country and coordinates and passes it between Android
 * components in a hand-written Parcel format. writeToParcel and CREATOR.createFromParcel must
 * handle fields in the same order: type first, then six strings, then each optional CasesDTO
 * behind an int presence flag. fullName is derived in the constructor and is never written to the
 * parcel.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.welvono.sdk.internal.domain.common.CasesDTO

@Keep
data class LocationInfo(
    val type: Type,
    val iata: String,
    val name: String,
    val cityCode: String?,
    val cityName: String?,
    val countryName: String?,
    val coordinates: String?,
    val cases: CasesDTO? = null,
    val cityCases: CasesDTO? = null
) : Parcelable {

    /**
     * Computed once at construction: name "Heathrow" with cityName "London" gives "Heathrow,
     * London", while a null, empty or identical cityName gives just name.
     */
    val fullName: String = when {
        cityName.isNullOrEmpty() || name == cityName -> {
            name
        }
        else -> "$name, $cityName"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type.writeToParcel(dest, flags)
        dest.writeString(iata)
        dest.writeString(name)
        dest.writeString(cityCode)
        dest.writeString(cityName)
        dest.writeString(countryName)
        dest.writeString(coordinates)
        // 0 marks an absent value and 1 is followed by the CasesDTO's own data; createFromParcel
        // checks these flags with readInt.
        if (cases == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cases.writeToParcel(dest, flags)
        }
        if (cityCases == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            cityCases.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; iata and
         * name use !! and throw if the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = LocationInfo(
            Type.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<CasesDTO>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<CasesDTO>().createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
