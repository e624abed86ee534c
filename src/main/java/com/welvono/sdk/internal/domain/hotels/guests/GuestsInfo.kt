/*
 * Holds the adult count, the child count and per-child details of a guest selection. It parcels
 * them as adults, childrenCount, list size and then each child. childrenCount is stored separately
 * and is never checked against the list's length.
 */
package com.welvono.sdk.internal.domain.hotels.guests

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
internal data class GuestsInfo(
    val adultsCount: Int = 1,
    val childrenCount: Int = 0,
    val childrenList: List<ChildrenInfo> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adultsCount)
        parcel.writeInt(childrenCount)
        // The size goes ahead of the entries so createFromParcel knows how many records to read;
        // for example, two children give 2 followed by two name/age pairs.
        parcel.writeInt(childrenList.size)
        childrenList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GuestsInfo> {
        override fun createFromParcel(parcel: Parcel): GuestsInfo {
            val adultsCount = parcel.readInt()
            val childrenCount = parcel.readInt()
            val listSize = parcel.readInt()
            val list = ArrayList<ChildrenInfo>(listSize)
            repeat(listSize) {
                list.add(ChildrenInfo.createFromParcel(parcel))
            }
            return GuestsInfo(adultsCount, childrenCount, list)
        }

        override fun newArray(size: Int): Array<GuestsInfo?> = arrayOfNulls(size)
    }
}
