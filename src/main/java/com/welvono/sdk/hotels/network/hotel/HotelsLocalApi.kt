package com.welvono.sdk.hotels.network.hotel

import com.welvono.sdk.hotels.network.hotel.managers.CityLocationsManager
import com.welvono.sdk.hotels.network.hotel.managers.DisplayDataManager
import com.welvono.sdk.hotels.network.hotel.managers.FilterManager
import com.welvono.sdk.hotels.network.hotel.managers.FoundHotelsManager
import com.welvono.sdk.hotels.network.hotel.managers.LocationInfoManager
import com.welvono.sdk.hotels.network.hotel.managers.ProposalFilterManager
import com.welvono.sdk.hotels.network.hotel.managers.SearchInitializationManager
import com.welvono.sdk.hotels.network.hotel.managers.SearchRequirementsManager
import com.welvono.sdk.hotels.network.hotel.managers.SelectionStateManager

/**
 * The in-memory hotel search session that every hotel screen shares: the searched requirements,
 * the locations and their info, the started search with its gates and proposals, the display data,
 * the found hotels and the hotel and room filters. Screens reach each part under the name they
 * use for it.
 */
internal interface HotelsLocalApi {

    /** Searched requirements (searchParams().requirements()). */
    fun searchParams(): SearchRequirementsManager

    /** Locations near the searched point; location.latLng is the first one's center. */
    val location: CityLocationsManager

    /** Hotels, places, districts and amenities of the searched locations. */
    val locationInfo: LocationInfoManager

    /** The started search: id, gate names, room types. */
    fun searchSession(): SearchInitializationManager

    /** Gates and proposals received so far (searchResult().hotelsById(), getAgencies().gateMap). */
    fun searchResult(): SelectionStateManager

    fun getAgencies(): SelectionStateManager

    /** Whether the agencies filter is offered (config().isAgenciesEnabled()). */
    fun config(): SelectionStateManager

    /** Badges and hotel ranks of the search. */
    fun badgesManager(): DisplayDataManager

    fun badgeData(): DisplayDataManager

    /** Found hotels, all and filtered, and their proposals. */
    fun searchResults(): FoundHotelsManager

    val searchResult: FoundHotelsManager

    val foundHotels: FoundHotelsManager

    /** Applied and draft hotel filters and the values they offer. */
    fun filterManager(): FilterManager

    val filterManager: FilterManager

    fun filtersStore(): FilterManager

    fun filterData(): FilterManager

    fun getDistrictsSource(): FilterManager

    fun locations(): FilterManager

    /** The room filter of the hotel screen. */
    fun roomFilters(): ProposalFilterManager
}
