/*
 * Holds one gate's room offer for a found hotel and carries it across Android Parcels. Both
 * writing and reading go by position. writeToParcel sends the 33 fields through writeValue in the
 * order values() lists them. CREATOR reads 33 values back and casts each one by index into the
 * constructor. The two sides share no schema, so the list, the read count and the index casts must
 * change together.
 */
package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One room offer of a gate for a found hotel: its price for the stay, booking link and the room
 * options the gate reported (null when the gate said nothing about an option).
 */
@Keep
data class FoundHotelProposal(
    val available: Int?,
    val name: String?,
    val gateId: Int,
    val internalTypeId: String,
    val roomId: Int,
    val deeplink: String,
    val price: Double,
    val refundable: Boolean?,
    val breakfast: String?,
    val cardRequired: Boolean?,
    val deposit: Boolean?,
    val freeWifi: Boolean?,
    val smoking: Boolean?,
    val penthouse: Boolean?,
    val allInclusive: Boolean?,
    val airConditioner: Boolean?,
    val fan: Boolean?,
    val balcony: Boolean?,
    val terrace: Boolean?,
    val privateBathroom: Boolean?,
    val viewSentence: String?,
    val withoutCardRequired: Boolean?,
    val withoutDeposit: Boolean?,
    val halfBoard: Boolean?,
    val fullBoard: Boolean?,
    val ultraAllInclusive: Boolean?,
    val payLater: Boolean?,
    val payNow: Boolean?,
    val privatePool: Boolean?,
    val bedrooms: Int?,
    val bedsDouble: Int?,
    val bedsTwin: Int?,
    val dormitory: Boolean?,
) : Parcelable {

    /**
     * The fields in declaration order; writeValue keeps nulls, so the reader takes them back in
     * the same order.
     */
    private fun values(): List<Any?> = listOf(
        available, name, gateId, internalTypeId, roomId, deeplink, price, refundable, breakfast,
        cardRequired, deposit, freeWifi, smoking, penthouse, allInclusive, airConditioner, fan, balcony,
        terrace, privateBathroom, viewSentence, withoutCardRequired, withoutDeposit, halfBoard, fullBoard,
        ultraAllInclusive, payLater, payNow, privatePool, bedrooms, bedsDouble, bedsTwin, dormitory,
    )

    /**
     * Each writeValue tags the value with its kind, so a null Int? or Boolean? field survives and
     * reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        values().forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FoundHotelProposal> {
        override fun createFromParcel(parcel: Parcel): FoundHotelProposal {
            // This count must equal the size of values(). A different count shifts every later
            // read in the parcel.
            val v = List(33) { parcel.readValue(FoundHotelProposal::class.java.classLoader) }
            // Index i is cast to the type of the i-th constructor parameter; for example, v[6]
            // becomes Double for price. readValue returns boxed Integer and Double objects, and
            // the non-null casts for gateId, roomId and price unbox them.
            return FoundHotelProposal(
                v[0] as Int?, v[1] as String?, v[2] as Int, v[3] as String, v[4] as Int, v[5] as String,
                v[6] as Double, v[7] as Boolean?, v[8] as String?, v[9] as Boolean?, v[10] as Boolean?,
                v[11] as Boolean?, v[12] as Boolean?, v[13] as Boolean?, v[14] as Boolean?, v[15] as Boolean?,
                v[16] as Boolean?, v[17] as Boolean?, v[18] as Boolean?, v[19] as Boolean?, v[20] as String?,
                v[21] as Boolean?, v[22] as Boolean?, v[23] as Boolean?, v[24] as Boolean?, v[25] as Boolean?,
                v[26] as Boolean?, v[27] as Boolean?, v[28] as Boolean?, v[29] as Int?, v[30] as Int?,
                v[31] as Int?, v[32] as Boolean?,
            )
        }

        override fun newArray(size: Int): Array<FoundHotelProposal?> = arrayOfNulls(size)
    }
}
