/*
 * Holds one dated list entry with a price, a progress value and a display state, and lets a list
 * adapter tell entries apart and see what changed. The date alone identifies an entry, while
 * price, state and progress decide whether its contents changed. getChangePayload packs only the
 * changed fields into a Bundle under the KEY_* constants. The item can also cross a Parcel, and
 * writeToParcel must write its fields in the same order that Creator reads them back.
 */
package com.welvono.sdk.flights.ui.items

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import java.time.LocalDate

@Keep
internal data class PriceChartItem(
    val date: LocalDate,
    val price: Double,
    val progress: Float,
    val state: State = State.NORMAL,
) : Item, Parcelable {

    override val viewType: Int
        get() = VIEW_TYPE

    /**
     * The date is not compared here because areItemsTheSame already matched it, so a new price on
     * the same date counts as the same entry with changed contents.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        return when (newItem) {
            is PriceChartItem -> {
                (price == newItem.price) && (state == newItem.state) && (progress == newItem.progress)
            }

            else -> {
                false
            }
        }
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return when (newItem) {
            is PriceChartItem -> {
                date == newItem.date
            }

            else -> {
                false
            }
        }
    }

    /**
     * Only changed fields go in: price 120.0 becoming 95.0, with state and progress unchanged,
     * gives a Bundle holding just KEY_PRICE = 95.0. If nothing differs, the Bundle is empty but
     * not null.
     */
    override fun <T : Item> getChangePayload(newItem: T): Any? {
        return when (newItem) {
            is PriceChartItem -> {
                val bundle = Bundle()
                if (price != newItem.price) bundle.putDouble(KEY_PRICE, newItem.price)
                // The state is stored by enum name, so whoever reads it must turn it back with
                // State.valueOf.
                if (state != newItem.state) bundle.putString(KEY_STATE, newItem.state.name)
                if (progress != newItem.progress) bundle.putFloat(
                    KEY_PROGRESS, newItem.progress
                )
                bundle
            }

            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of date, price, progress and state name must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeDouble(price)
        parcel.writeFloat(progress)
        parcel.writeString(state.name)
    }

    enum class State { NORMAL, SELECTED, DUMMY }

    companion object {

        const val KEY_PRICE = "price"
        const val KEY_STATE = "state"
        const val KEY_PROGRESS = "progress"

        /**
         * The view type is the layout resource id.
         */
        val VIEW_TYPE = R.layout.ta_item_price_chart

        @JvmField
        val CREATOR: Parcelable.Creator<PriceChartItem> = Creator()

        /**
         * A dummy has zero price and zero progress, and only its date tells it apart from other
         * entries.
         */
        fun createDummy(date: LocalDate) = PriceChartItem(date, 0.0, 0.0f, State.DUMMY)
    }

    class Creator : Parcelable.Creator<PriceChartItem> {

        override fun createFromParcel(parcel: Parcel): PriceChartItem {
            return PriceChartItem(
                parcel.readSerializable() as LocalDate,
                parcel.readDouble(),
                parcel.readFloat(),
                State.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PriceChartItem?> {
            return arrayOfNulls(size)
        }
    }
}
