/*
 * Builds the rows of the saved hotel searches list from stored search requirements. An empty input
 * gives a single zero-data row. Otherwise, searches with dates still current come first as normal
 * rows. They are followed by a titled section holding searches that have a past date, each built
 * with the flag set to false.
 */
package com.welvono.sdk.hotels.ui.builders

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.FavoriteHotelItem
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.utils.CalendarDefaults
import app.listitems.SearchTitleItem
import app.listitems.ZeroDataItem

internal class SearchRequirementsItemsBuilder(private val context: Context) {

    fun buildRequirementsItems(
        flights: List<HotelSearchRequirements>
    ): List<Item> {
        return mutableListOf<Item>().apply {
            // Only an empty input produces the zero-data row. A list made up only of expired
            // searches shows the expired section instead.
            if (flights.isEmpty()) {
                add(
                    ZeroDataItem(
                        R.drawable.ta_img_zero_data_favorite_hotels,
                        R.string.ta_hotels_zero_data_title,
                        R.string.ta_hotels_zero_data_subtitle,
                    )
                )
            } else {
                // A search counts as expired if either date is before today, and a missing date
                // does not count as past. A check-in of yesterday with a check-out of tomorrow is
                // expired.
                val expiredItems = flights.filter { item ->
                    (item.periodDates.checkIn?.isBefore(CalendarDefaults.getToday()) == true) ||
                            (item.periodDates.checkOut?.isBefore(CalendarDefaults.getToday()) == true)
                }
                // Membership uses equality, so an item equal to any expired item is left out of
                // the valid rows even if its own dates are current.
                val validItems = flights.filter { it !in expiredItems }

                validItems.forEach { item ->
                    add(FavoriteHotelItem(item))
                }

                // The expired header is added only when at least one expired item exists.
                if (expiredItems.isNotEmpty()) {
                    add(
                        SearchTitleItem(
                            title = context.getString(R.string.ta_hotels_invalid_date_title),
                        )
                    )
                    expiredItems.forEach { item ->
                        add(
                            FavoriteHotelItem(item, false)
                        )
                    }
                }
            }
        }
    }

}
