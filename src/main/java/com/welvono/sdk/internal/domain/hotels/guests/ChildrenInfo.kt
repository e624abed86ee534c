/*
 * Pairs a child slot with an age that defaults to 7, and parcels them as the slot's name string
 * followed by the age int.
 */
package com.welvono.sdk.internal.domain.hotels.guests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class ChildrenInfo( val id: ChildrenId, val age: Int = 7 ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ChildrenInfo> {
            override fun createFromParcel(parcel: Parcel): ChildrenInfo =
                ChildrenInfo(ChildrenId.createFromParcel(parcel), parcel.readInt())

            override fun newArray(size: Int): Array<ChildrenInfo?> = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            id.writeToParcel(parcel, flags)
            parcel.writeInt(age)
        }

        override fun describeContents(): Int = 0
}
