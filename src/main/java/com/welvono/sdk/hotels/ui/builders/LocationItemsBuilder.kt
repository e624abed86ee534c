/*
 * Turns location data into the ordered rows of the hotel location search list. With no query, the
 * list starts with fixed "point on map" and "my location" rows, then nearby cities that have
 * properties, then recently searched locations, and ends with a spacer. For a query response, it
 * produces titled sections for cities, hotels, points of interest and airports, each only when
 * that list is non-empty, followed by the same trailing spacer. All texts come from the given
 * Context's resources.
 */
package com.welvono.sdk.hotels.ui.builders

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.SearchResultItem
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO
import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconSet
import app.listitems.SearchTitleItem
import app.listitems.SpacerItem

internal class LocationItemsBuilder(private val context: Context) {

    /**
     * Rows are produced in a fixed order: the two action rows, the nearby section, the recent
     * section and the spacer. Reordering the add calls reorders the screen.
     */
    fun buildLocationItems(
        locations: List<LocationDTO>,
        lastSelectedLocations: List<ParcelableLocationDTO>
    ): List<Item> = mutableListOf<Item>().apply {
        // The two action rows carry no location and share id -1. They are told apart by
        // searchType.
        add(
            SearchResultItem(
                id = -1,
                name = context.getString(R.string.ta_hotels_search_point_on_map),
                fullName = context.getString(R.string.ta_hotels_search_point_on_map),
                iconRes = IconSet.ViewMap.getIconResId(),
                searchType = HotelSearchType.POINT_ON_MAP,
            )
        )
        add(
            SearchResultItem(
                id = -1,
                name = context.getString(R.string.ta_hotels_search_my_location),
                fullName = context.getString(R.string.ta_hotels_search_my_location),
                iconRes = IconSet.Near.getIconResId(),
                searchType = HotelSearchType.MY_LOCATION,
            )
        )
        // The "next to you" header is added only if at least one location has a positive property
        // count, so the header never appears with no rows under it.
        if (locations.any { it.propertyTypesCount.total > 0 }) {
            add(
                SearchTitleItem(
                    title = context.getString(R.string.ta_hotels_search_next_to_you),
                )
            )
            // Locations with a zero property count are skipped here as well, matching the check
            // that guards the header.
            locations.forEach { loc ->
                if (loc.propertyTypesCount.total > 0) {
                    // The plural form is chosen by the total count, and the same count is inserted
                    // into the text. A total of 3 selects the form for 3 and shows 3.
                    add(
                        SearchResultItem(
                            id = loc.id,
                            name = loc.name,
                            fullName = loc.fullName,
                            subtitle = context.resources.getQuantityString(
                                R.plurals.ta_hotels_search_property_types_count,
                                loc.propertyTypesCount.total,
                                loc.propertyTypesCount.total
                            ),
                            iconRes = IconSet.MapPin.getIconResId(),
                            coords = loc.centerCoords?.let { LatLng(it.lat, it.lon) },
                            searchType = HotelSearchType.CITY,
                        )
                    )
                }
            }
        }
        // Recent locations are listed in the order given, without checking their property counts.
        if (lastSelectedLocations.isNotEmpty()) {
            add(
                SearchTitleItem(
                    title = context.getString(R.string.ta_hotels_search_was_searched_title),
                )
            )
            lastSelectedLocations.forEach {
                add(
                    SearchResultItem(
                        id = it.id,
                        name = it.name,
                        fullName = it.fullName,
                        subtitle = it.subtitle,
                        iconRes = it.iconRes,
                        // Coordinates only when both latitude and longitude are present
                        coords = it.lat?.let { lat -> it.lon?.let { lon -> LatLng(lat, lon) } },
                        searchType = it.searchType,
                    )
                )
            }
        }
        // The spacer is added whether or not any section was produced, so the list always ends
        // with it.
        add(SpacerItem())
    }

    /**
     * The sections are built in a fixed order: cities, hotels, points of interest, then airports.
     * Empty categories add nothing except the final spacer.
     */
    fun buildSearchResultItems(searchResult: HotelsSearchDTO): List<Item> =
        mutableListOf<Item>().apply {
            // The header depends only on the cities list being non-empty, while each city row also
            // needs a positive property count. When every city has a zero count, the header
            // appears with no city rows under it.
            if (searchResult.cities.isNotEmpty()) {
                add(
                    SearchTitleItem(
                        title = context.getString(R.string.ta_hotels_search_cities_title),
                    )
                )
                searchResult.cities.forEach { city ->
                    if (city.propertyTypesCount.total > 0) {
                        add(
                            SearchResultItem(
                                id = city.id,
                                name = city.name,
                                fullName = city.fullName,
                                subtitle = context.resources.getQuantityString(
                                    R.plurals.ta_hotels_search_property_types_count,
                                    city.propertyTypesCount.total,
                                    city.propertyTypesCount.total
                                ),
                                iconRes = IconSet.MapPin.getIconResId(),
                                coords = LatLng(city.centerCoords.lat, city.centerCoords.lon),
                                searchType = HotelSearchType.CITY,
                            )
                        )
                    }
                }
            }
            if (searchResult.hotels.isNotEmpty()) {
                add(
                    SearchTitleItem(
                        title = context.getString(R.string.ta_hotels_search_hotels_title),
                    )
                )
                // A hotel's subtitle is the full name of the first location whose id equals the
                // hotel's locationId. A hotel with locationId 5 shows the full name of location 5,
                // or "" when no location matches.
                searchResult.hotels.forEach { hotel ->
                    add(
                        SearchResultItem(
                            id = hotel.id,
                            name = hotel.name,
                            fullName = hotel.name,
                            subtitle = searchResult.locations
                                .firstOrNull { it.id == hotel.locationId }?.fullName
                                ?: "",
                            iconRes = IconSet.Hotels.getIconResId(),
                            coords = LatLng(hotel.location.lat, hotel.location.lon),
                            searchType = HotelSearchType.HOTEL,
                        )
                    )
                }
            }
            if (searchResult.pois.isNotEmpty()) {
                add(
                    SearchTitleItem(
                        title = context.getString(R.string.ta_hotels_search_pois_title),
                    )
                )
                // Points of interest and airports get HotelSearchType.default() rather than a type
                // of their own, and have no subtitle.
                searchResult.pois.forEach { poi ->
                    add(
                        SearchResultItem(
                            id = poi.id,
                            name = poi.name,
                            fullName = poi.name,
                            iconRes = IconSet.MapPin.getIconResId(),
                            coords = LatLng(poi.location.lat, poi.location.lon),
                            searchType = HotelSearchType.default(),
                        )
                    )
                }
            }
            if (searchResult.airports.isNotEmpty()) {
                add(
                    SearchTitleItem(
                        title = context.getString(R.string.ta_hotels_search_airports_title),
                    )
                )
                searchResult.airports.forEach { airport ->
                    add(
                        SearchResultItem(
                            id = airport.id,
                            name = airport.name,
                            fullName = airport.name,
                            iconRes = IconSet.MapPin.getIconResId(),
                            coords = LatLng(airport.coords.lat, airport.coords.lon),
                            searchType = HotelSearchType.default(),
                        )
                    )
                }
            }
            // Trailing spacer, added even when the result is entirely empty.
            add(SpacerItem())
        }
}
