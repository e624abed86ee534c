/*
 * Checks ProposalFilterManager.filterProposals on four fixed offers. filter starts from
 * HotelRoomFilter.createDefault(), changed by the given lambda, with the search's HotelFilter
 * alongside it. The two tests cover room options and bed types, then the search filters and
 * disableCommonFilters.
 */
package com.welvono.sdk.hotels.details

import com.welvono.sdk.hotels.network.hotel.managers.ProposalFilterManager
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.ProposalOption
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the rooms list filters offers by: room options, bed types and the search's own filters. */
class RoomFilterRulesTest {

    /**
     * Only the named parameters differ between offers; every other positional field is fixed or
     * null.
     */
    private fun offer(gate: Int, price: Double, breakfast: String? = null, payLater: Boolean? = null, twin: Int? = null, dorm: Boolean? = null, available: Int? = 1) =
        FoundHotelProposal(
            available, "Room $gate", gate, "1", 1, "link", price, null, breakfast, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, payLater, null, null, null, null, twin, dorm,
        )

    private val breakfast = offer(41, 100.0, breakfast = "included")
    private val payLater = offer(42, 200.0, payLater = true)
    private val twinDorm = offer(43, 300.0, twin = 2, dorm = true)
    private val noPrice = offer(41, 400.0, available = null)
    private val offers = listOf(breakfast, payLater, twinDorm, noPrice)

    private fun filter(hotel: HotelFilter = HotelFilter.createDefault(), room: HotelRoomFilter.() -> HotelRoomFilter = { this }) =
        ProposalFilterManager().filterProposals(offers, hotel, HotelRoomFilter.createDefault().room())

    @Test
    fun roomOptionsKeepOffersWithAnyChosenOption() {
        assertEquals(offers, filter())
        // Keeps offers having any chosen option, in input order; twinDorm and noPrice have neither
        // breakfast nor payLater.
        assertEquals(listOf(breakfast, payLater), filter { copy(optionFilters = setOf(ProposalOption.BREAKFAST, ProposalOption.PAY_LATER)) })
        assertEquals(listOf(twinDorm), filter { copy(bedTypeFilters = setOf(ProposalOption.BEDS_TWIN)) })
    }

    @Test
    fun searchFiltersApplyUnlessTheRoomFilterTurnsThemOff() {
        val search = HotelFilter.createDefault().copy(
            hideCommonRoomsFilter = true, selectedAgencies = listOf(41, 43), hideNoAvailableFilter = true,
            priceRangeFilter = listOf(50f, 350f),
        )
        // Of the four offers, only breakfast has a gate of 41 or 43, no dorm flag, a non-null
        // available and a price inside 50 to 350.
        assertEquals(listOf(breakfast), filter(search))
        assertEquals(offers, filter(search) { copy(disableCommonFilters = true) })
    }
}
