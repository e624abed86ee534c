package com.welvono.sdk.flights.ui.builders

import android.content.Context
import app.listitems.SearchTitleItem
import app.listitems.SpacerItem
import app.ticket.items.AirportSmallItem
import app.ticket.items.AlreadySearchedAirportItem
import app.ticket.items.SearchAirportBigItem
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.Type
import com.welvono.sdk.internal.ui.base.Item

/**
 * Rows of the airport picker. Every list ends with a spacer, so a list holding only the spacer
 * means nothing was found.
 */
internal class AirportsItemBuilder(private val context: Context) {

    /** Search results: airports as small rows, cities and countries as big rows, in server order. */
    fun build(airports: List<AirportDTO>): List<Item> =
        airports.map { if (it.type == Type.AIRPORT) AirportSmallItem(it) else SearchAirportBigItem(it) } + SpacerItem()

    /** The list before typing: recently picked places, then (for the origin) the places nearby. */
    fun build(nearest: List<AirportDTO>, depart: Boolean, recent: List<AirportDTO>): List<Item> {
        val items = mutableListOf<Item>()
        if (recent.isNotEmpty()) {
            items += SearchTitleItem(context.getString(R.string.ta_search_airports_recent_title))
            items += recent.map { AlreadySearchedAirportItem(it) }
        }
        if (depart && nearest.isNotEmpty()) {
            items += SearchTitleItem(context.getString(R.string.ta_search_airports_nearby_title))
            items += nearest.map { SearchAirportBigItem(it, isAirport = it.type == Type.AIRPORT, isInitialSearch = true) }
        }
        return items + SpacerItem()
    }
}
