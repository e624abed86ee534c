/*
 * Keeps the full and the filtered lists of found hotels in the shared LocationInfoCache. It also
 * builds a flat proposal list from the hotels in the SelectionStateManager it is given. Reads of
 * either list log when the cache is null and return an empty list. The update functions read the
 * current list, map each hotel through a block, and write the result back through the same setter.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.logger.Logger

/**
 * Manager for managing found hotels (proposals/hotels).
 *
 * @property searchResults Source of the search results.
 * @property isFilteredHotelsReady Flag indicating if filtered hotels are ready.
 * @property isAllHotelsReady Flag indicating if all hotels are ready.
 */
internal class FoundHotelsManager(
    private val searchResults: SelectionStateManager
) {
    private companion object {

        private const val logTag: String = "FoundHotelsManager"

        private const val allNotInitializedMessage = "All found hotels not initialized."

        private const val filteredNotInitializedMessage = "Filtered found hotels not initialized."
    }

    var allHotels: List<FoundHotel>
        get() {
            if (LocationInfoCache.allHotels == null) {
                Logger.tag(logTag).log(allNotInitializedMessage)
            }
            return LocationInfoCache.allHotels.orEmpty()
        }
        set(value) {
            LocationInfoCache.allHotels = value
        }

    private val allHotelsReady = LocationInfoCache.allHotels != null

    val isAllHotelsReady: Boolean
        get() = allHotelsReady

    /**
     * Rebuilt on every read. For each entry of searchResults.filters, the key is ignored and that
     * hotel's proposals are converted and appended in iteration order. Two hotels with 2 and 3
     * proposals give a list of 5.
     */
    val proposals: List<FoundHotelProposal>
        get() {
            val filter = searchResults.filters
            return buildList {
                filter.forEach { (_, hotel) ->
                    addAll(hotel.proposals.map { it.toFoundHotelProposal() })
                }
            }
        }

    private val filteredHotelsReady = LocationInfoCache.filteredHotels != null

    val isFilteredHotelsReady: Boolean
        get() = filteredHotelsReady

    var filteredHotels: List<FoundHotel>
        get() {
            if (LocationInfoCache.filteredHotels == null) {
                Logger.tag(logTag).log(filteredNotInitializedMessage)
            }
            return LocationInfoCache.filteredHotels.orEmpty()
        }
        set(value) {
            LocationInfoCache.filteredHotels = value
        }

    /**
     * When the cache is null, the read yields an empty list, so the write stores an empty list and
     * the cache is non-null afterwards.
     */
    fun updateFilteredHotels(block: (FoundHotel) -> FoundHotel) {
        if (isFilteredHotelsReady.not()) {
            Logger.tag(logTag).log(filteredNotInitializedMessage)
        }
        filteredHotels = filteredHotels.map(block)
    }

    fun updateAllHotels(block: (FoundHotel) -> FoundHotel) {
        if (isAllHotelsReady.not()) {
            Logger.tag(logTag).log(allNotInitializedMessage)
        }
        allHotels = allHotels.map(block)
    }

    /**
     * The found hotels and their proposals under the names the screens call.
     */
    val hotels: List<FoundHotel> get() = allHotels

    fun foundHotels(): List<FoundHotel> = allHotels

    fun proposals(): List<FoundHotelProposal> = proposals

    /**
     * The JVM name keeps this function apart from the setter generated for the filteredHotels
     * property.
     */
    @JvmName("replaceFilteredHotels")
    fun setFilteredHotels(hotels: List<FoundHotel>) {
        filteredHotels = hotels
    }
}
