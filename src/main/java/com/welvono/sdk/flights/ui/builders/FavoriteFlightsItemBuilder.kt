package com.welvono.sdk.flights.ui.builders

import app.listitems.ZeroDataItem
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import tickets.TicketItem

/**
 * Rows of the favourite flight searches, newest first; the empty-state row when there are none.
 */
internal class FavoriteFlightsItemBuilder {

    fun build(favorites: List<TicketsInfo>): List<Item> =
        if (favorites.isEmpty()) {
            listOf(
                ZeroDataItem(
                    R.drawable.ta_img_zero_data_flight,
                    R.string.ta_favorite_flights_zero_data_title,
                    R.string.ta_favorite_flights_zero_data_subtitle,
                )
            )
        } else {
            favorites.map { TicketItem(it) }
        }
}
