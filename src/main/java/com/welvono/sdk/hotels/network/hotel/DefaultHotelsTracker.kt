/*
 * Holds one set of hotel search managers and hands the same instances out under every accessor
 * name the screens use, so all names share one state. Property initializers run in declaration
 * order, so selection, displayData and hotels must stay declared before the managers built on
 * them.
 */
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
 * The hotel search session built on the managers; one instance per hotel component.
 */
internal class DefaultHotelsTracker : HotelsLocalApi {

    private val requirements = SearchRequirementsManager()
    private val selection = SelectionStateManager()
    private val displayData = DisplayDataManager()
    /**
     * Receives the same selection instance that searchResult(), getAgencies() and config() return.
     */
    private val hotels = FoundHotelsManager(selection)
    /**
     * Filters work over the very display data and found-hotels instances exposed below.
     */
    private val filters = FilterManager(displayData, hotels)
    private val search = SearchInitializationManager()
    private val roomFilter = ProposalFilterManager()

    override val location = CityLocationsManager()
    /**
     * Location info is built on the same requirements instance that searchParams() returns.
     */
    override val locationInfo = LocationInfoManager(requirements)
    /**
     * These getters return the existing instances, so none of these names creates a new manager.
     */
    override val searchResult: FoundHotelsManager get() = hotels
    override val foundHotels: FoundHotelsManager get() = hotels
    override val filterManager: FilterManager get() = filters

    override fun searchParams() = requirements
    override fun searchSession() = search
    override fun searchResult() = selection
    override fun getAgencies() = selection
    override fun config() = selection
    override fun badgesManager() = displayData
    override fun badgeData() = displayData
    override fun searchResults() = hotels
    override fun filterManager() = filters
    override fun filtersStore() = filters
    override fun filterData() = filters
    override fun getDistrictsSource() = filters
    override fun locations() = filters
    override fun roomFilters() = roomFilter
}
