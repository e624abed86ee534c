/*
 * Holds the room list filter: a grouping choice, sets of option and bed-type filters, and a flag,
 * kept Parcelable so it can be written to a Parcel.
 */
package com.welvono.sdk.hotels.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.welvono.sdk.hotels.utils.ProposalOption
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
internal data class HotelRoomFilter(
    val groupingFilter: GroupingFilter,
    val optionFilters: Set<ProposalOption>,
    val bedTypeFilters: Set<ProposalOption>,
    val disableCommonFilters: Boolean,
): Parcelable {

    companion object {
        /**
         * PRICES grouping, both sets empty and common filters not disabled, which applied reads as
         * not applied.
         */
        fun createDefault(): HotelRoomFilter {
            return HotelRoomFilter(
                GroupingFilter.default,
                setOf(),
                setOf(),
                false,
            )
        }
    }
}
