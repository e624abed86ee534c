/*
 * Wraps the search response kept in LocationInfoCache, so every instance reads and writes the same
 * shared value. Each accessor logs a not-initialized message when no response is stored and then
 * returns an empty string, empty list or null instead of the missing data.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.internal.logger.Logger
import sdk.hotels.search.HotelPricesResponse
import sdk.hotels.search.RoomTypeModel

class SearchInitializationManager {

    companion object {
        private const val SEARCH_TAG = "SearchInitializationManager"
        private const val NOT_INITIALIZED_MESSAGE = "Search not initialized. From request /search/create."
    }

    var searchData: HotelPricesResponse?
        get() = LocationInfoCache.searchData.also {
            if (it == null) {
                Logger.tag(SEARCH_TAG).log(NOT_INITIALIZED_MESSAGE)
            }
        }
        set(value) {
            LocationInfoCache.searchData = value
        }

    fun isInitialized(): Boolean {
        return LocationInfoCache.searchData != null
    }

    fun getSearchId(): String {
        if (!isInitialized()) {
            Logger.tag(SEARCH_TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return searchData?.searchId ?: ""
    }

    fun getGateName(gateId: Int): String {
        if (!isInitialized()) {
            Logger.tag(SEARCH_TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        // Looks up the gate's display name in the response's gatesNames by gate id, giving "" when
        // the search is missing or that id has no name.
        return searchData?.gatesNames?.get(gateId) ?: ""
    }

    fun getItemById(id: Int?): RoomTypeModel? {
        // A null id returns null straight away, without checking or logging whether the search
        // exists.
        return id?.let {
            if (!isInitialized()) {
                Logger.tag(SEARCH_TAG).log(NOT_INITIALIZED_MESSAGE)
            }
            searchData?.roomTypes?.get(it)
        }
    }

    fun getResultIds(): List<Int> {
        if (!isInitialized()) {
            Logger.tag(SEARCH_TAG).log(NOT_INITIALIZED_MESSAGE)
        }
        return searchData?.gatesList ?: emptyList()
    }

    /**
     * Same result as getSearchId, including its logging.
     */
    fun searchId(): String = getSearchId()
}
