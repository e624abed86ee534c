/*
 * Holds three optional counts and flattens them into a Parcel, giving each a presence marker so
 * that null and zero stay distinct after a round trip through createFromParcel.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PassengersDTO(
    val adults: Int?,
    val children: Int?,
    val infants: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each count becomes a 0 marker when null, or a 1 marker followed by the value. For example,
     * adults=2, children=null, infants=0 writes 1, 2, 0, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (adults == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adults)
        }
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children)
        }
        if (infants == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infants)
        }
    }

    companion object CREATOR : Parcelable.Creator<PassengersDTO> {
        /**
         * Reads each marker before deciding whether to read a value, in the order adults,
         * children, infants, so the 1, 2, 0, 1, 0 example yields 2, null, 0.
         */
        override fun createFromParcel(parcel: Parcel): PassengersDTO {
            return PassengersDTO(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            )
        }

        override fun newArray(size: Int): Array<PassengersDTO?> {
            return arrayOfNulls(size)
        }
    }
}
