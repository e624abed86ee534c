/*
 * Names up to four child slots, each with a numeric id, and parcels a slot by its constant name
 * rather than by its ordinal or id.
 */
package com.welvono.sdk.internal.domain.hotels.guests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal enum class ChildrenId(val id: Int): Parcelable {
    CHILDREN_1(1), CHILDREN_2(2), CHILDREN_3(3), CHILDREN_4(4);

        companion object CREATOR : Parcelable.Creator<ChildrenId> {
            override fun createFromParcel(parcel: Parcel): ChildrenId =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ChildrenId?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
}
