/*
 * Pairs an integer id with a name and parcels them as an int then a string, which CREATOR reads
 * back in that order.
 */
package com.welvono.sdk.internal.domain.flights

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Agent(

    val id: Int,

    val name: String,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Agent> = object : Parcelable.Creator<Agent> {

            // The non-null assertion throws if the parcel holds a null string at this position.
            override fun createFromParcel(parcel: Parcel): Agent = Agent(
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Agent?> = arrayOfNulls(size)
        }
    }
}
