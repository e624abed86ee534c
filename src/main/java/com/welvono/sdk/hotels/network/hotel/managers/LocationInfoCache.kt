package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.locations.HotelsByLocationIdDTO
import com.welvono.sdk.internal.domain.hotels.locations.LocationIDDTO
import sdk.hotels.search.AgencyGate
import sdk.hotels.search.BadgesResponseModel
import sdk.hotels.search.HotelPricesResponse
import sdk.hotels.search.SearchResultHotelsDTO

/**
 * The data of the current hotel search, shared by every manager: locations near the searched
 * point, location info, the started search, its proposals and gates, display data and the found
 * hotels. A null value means the matching request has not answered yet.
 */
internal object LocationInfoCache {

    var locations: List<LocationIDDTO>? = null

    @get:JvmName("hotelsByLocationIdValue")
    @set:JvmName("hotelsByLocationIdValue")
    var hotelsByLocationId: HotelsByLocationIdDTO? = null

    var searchData: HotelPricesResponse? = null

    var displayData: BadgesResponseModel? = null

    var requirements: HotelSearchRequirements? = null

    var allHotels: List<FoundHotel>? = null

    var filteredHotels: List<FoundHotel>? = null

    private var searching = false

    private var hotels: Map<Int, SearchResultHotelsDTO> = emptyMap()

    private var gates: Map<Int, AgencyGate> = emptyMap()

    fun getHotelsByLocationId(): HotelsByLocationIdDTO? = hotelsByLocationId

    fun hotelsByLocation(): HotelsByLocationIdDTO? = hotelsByLocationId

    fun isActive(): Boolean = searching

    fun setSearching(value: Boolean) {
        searching = value
    }

    /**
     * Proposals received so far, by hotel id.
     */
    fun getFilters(): Map<Int, SearchResultHotelsDTO> = hotels

    fun setFilters(value: Map<Int, SearchResultHotelsDTO>) {
        hotels = value
    }

    /**
     * Gates received so far, by gate id.
     */
    fun getSelectedItems(): Map<Int, AgencyGate> = gates

    fun setSelectedItems(value: Map<Int, AgencyGate>) {
        gates = value
    }

    /**
     * Forgets the previous search before a new one starts; the searched requirements stay.
     */
    fun clearSearch() {
        locations = null
        hotelsByLocationId = null
        searchData = null
        displayData = null
        allHotels = null
        filteredHotels = null
        searching = false
        hotels = emptyMap()
        gates = emptyMap()
    }
}
