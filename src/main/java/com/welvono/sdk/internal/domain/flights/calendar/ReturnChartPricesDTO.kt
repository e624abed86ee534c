/*
 * Carries a list of return price entries across Android Parcel boundaries. It writes the element
 * count and then each entry's own parcel form, and reads them back in the same order. The reader
 * depends on ReturnChartPriceDTO.CREATOR consuming exactly what that entry's writeToParcel
 * produced, so the two sides must change together.
 */
package com.welvono.sdk.internal.domain.flights.calendar

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class ReturnChartPricesDTO(

    val prices: List<ReturnChartPriceDTO>,

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The count has to come first because createFromParcel reads it to learn how many
            // entries follow. An empty list writes only 0, and reading it gives an empty list.
            writeInt(prices.size)
            prices.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReturnChartPricesDTO> =
            object : Parcelable.Creator<ReturnChartPricesDTO> {

                override fun createFromParcel(parcel: Parcel): ReturnChartPricesDTO {
                    // Element count precedes the elements
                    val size = parcel.readInt()
                    val prices = ArrayList<ReturnChartPriceDTO>(size)
                    repeat(size) {
                        prices.add(ReturnChartPriceDTO.CREATOR.createFromParcel(parcel))
                    }
                    return ReturnChartPricesDTO(prices = prices)
                }

                override fun newArray(size: Int): Array<ReturnChartPricesDTO?> {
                    return arrayOfNulls(size)
                }

            }
    }

}
