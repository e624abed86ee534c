/*
 * Reorders a mixed item list into a hotel-only list for the chosen HotelSortType. sortHotels keeps
 * only the FoundHotelItem entries and hands them to one private method. Apart from the distance
 * case, each method splits hotels into four buckets by whether the sort key is present and whether
 * selectedProposal is set. It then sorts each bucket and joins them in a fixed order. The distance
 * case instead passes each proposal group to the imported sortHotels extension with the filter
 * manager's appliedFilter, which is read at call time.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import com.welvono.sdk.hotels.network.hotel.managers.FilterManager as HotelsFilterManager
import com.welvono.sdk.hotels.ui.items.FoundHotelItem
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.sortHotels
import com.welvono.sdk.internal.ui.base.Item

internal class HotelSorter(private val filterManager: HotelsFilterManager) {

    /**
     * Puts hotels with a selected proposal ahead of those without one. The order inside each group
     * comes from the sortHotels extension driven by appliedFilter, not from code in this class.
     */
    private fun sortByDistance(items: List<FoundHotelItem>): List<FoundHotelItem> {
        val favourites = items.filter { it.foundHotel.selectedProposal != null }
        val nonFavourites = items.filter { it.foundHotel.selectedProposal == null }

        return favourites.sortHotels(filterManager.appliedFilter) + nonFavourites.sortHotels(filterManager.appliedFilter)
    }

    /**
     * Output order is: popularity and a proposal, then proposal only, then popularity only, then
     * neither. For example, A(pop 5, proposal), B(no pop, proposal), C(pop 9, none) and D(pop 7,
     * proposal) give D, A, B, C, so having a proposal outranks any popularity value.
     */
    private fun sortByPopularity(items: List<FoundHotelItem>): List<FoundHotelItem> {
        val popularWithFavourites = mutableListOf<FoundHotelItem>()
        val noPopularButFavourite = mutableListOf<FoundHotelItem>()
        val popularButNoFavourite = mutableListOf<FoundHotelItem>()
        val noPopularAndNoFavourite = mutableListOf<FoundHotelItem>()

        items.forEach {
            val hotel = it.foundHotel

            // The branches are checked in order, so the third and fourth only see hotels without a
            // proposal, and every hotel lands in exactly one list.
            if (hotel.popularity != null && hotel.selectedProposal != null) {
                popularWithFavourites.add(it)
            } else if (hotel.popularity == null && hotel.selectedProposal != null) {
                noPopularButFavourite.add(it)
            } else if (hotel.popularity != null) {
                popularButNoFavourite.add(it)
            } else {
                noPopularAndNoFavourite.add(it)
            }
        }

        // Higher popularity comes first, and hotels without a value are ordered by ascending id
        // instead. Kotlin's sorts are stable, so equal keys keep their input order.
        return popularWithFavourites.sortedWith(compareByDescending { it.foundHotel.popularity }) +
                noPopularButFavourite.sortedBy { it.foundHotel.id } +
                popularButNoFavourite.sortedWith(compareByDescending { it.foundHotel.popularity }) +
                noPopularAndNoFavourite.sortedBy { it.foundHotel.id }
    }

    /**
     * Uses the same four-bucket scheme as sortByPopularity, keyed on popularity2 instead of
     * popularity.
     */
    private fun sortByGainingPopularity(items: List<FoundHotelItem>): List<FoundHotelItem> {
        val popularWithFavourites = mutableListOf<FoundHotelItem>()
        val noPopularButFavourite = mutableListOf<FoundHotelItem>()
        val popularButNoFavourite = mutableListOf<FoundHotelItem>()
        val noPopularAndNoFavourite = mutableListOf<FoundHotelItem>()

        items.forEach {
            val hotel = it.foundHotel

            if (hotel.popularity2 != null && hotel.selectedProposal != null) {
                popularWithFavourites.add(it)
            } else if (hotel.popularity2 == null && hotel.selectedProposal != null) {
                noPopularButFavourite.add(it)
            } else if (hotel.popularity2 != null) {
                popularButNoFavourite.add(it)
            } else {
                noPopularAndNoFavourite.add(it)
            }
        }

        return popularWithFavourites.sortedWith(compareByDescending { it.foundHotel.popularity2 }) +
                noPopularButFavourite.sortedBy { it.foundHotel.id } +
                popularButNoFavourite.sortedWith(compareByDescending { it.foundHotel.popularity2 }) +
                noPopularAndNoFavourite.sortedBy { it.foundHotel.id }
    }

    /**
     * Cheapest comes first, the opposite direction to the popularity and rating sorts. A hotel
     * with no price still comes before every hotel in the groups without a proposal.
     */
    private fun sortByPrice(items: List<FoundHotelItem>): List<FoundHotelItem> {
        val pricedWithFavourites = mutableListOf<FoundHotelItem>()
        val noPricedButFavourite = mutableListOf<FoundHotelItem>()
        val pricedButNoFavourite = mutableListOf<FoundHotelItem>()
        val noPricedAndNoFavourite = mutableListOf<FoundHotelItem>()

        items.forEach {
            val hotel = it.foundHotel

            if (hotel.price != null && hotel.selectedProposal != null) {
                pricedWithFavourites.add(it)
            } else if (hotel.price == null && hotel.selectedProposal != null) {
                noPricedButFavourite.add(it)
            } else if (hotel.price != null) {
                pricedButNoFavourite.add(it)
            } else {
                noPricedAndNoFavourite.add(it)
            }
        }

        return pricedWithFavourites.sortedWith(compareBy { it.foundHotel.price }) +
                noPricedButFavourite.sortedBy { it.foundHotel.id } +
                pricedButNoFavourite.sortedWith(compareBy { it.foundHotel.price }) +
                noPricedAndNoFavourite.sortedBy { it.foundHotel.id }
    }

    /**
     * Sorts by ascending rank, so the lowest rank value comes first. Unranked hotels follow the
     * ranked ones of their proposal group, in id order.
     */
    private fun sortByRecommendation(items: List<FoundHotelItem>): List<FoundHotelItem> {
        val rankedWithFavourites = mutableListOf<FoundHotelItem>()
        val noRankedButFavourite = mutableListOf<FoundHotelItem>()
        val rankedButNoFavourite = mutableListOf<FoundHotelItem>()
        val noRankedAndNoFavourite = mutableListOf<FoundHotelItem>()

        items.forEach {
            val hotel = it.foundHotel

            if (hotel.rank != null && hotel.selectedProposal != null) {
                rankedWithFavourites.add(it)
            } else if (hotel.rank == null && hotel.selectedProposal != null) {
                noRankedButFavourite.add(it)
            } else if (hotel.rank != null) {
                rankedButNoFavourite.add(it)
            } else {
                noRankedAndNoFavourite.add(it)
            }
        }

        return rankedWithFavourites.sortedWith(compareBy { it.foundHotel.rank }) +
                noRankedButFavourite.sortedBy { it.foundHotel.id } +
                rankedButNoFavourite.sortedWith(compareBy { it.foundHotel.rank }) +
                noRankedAndNoFavourite.sortedBy { it.foundHotel.id }
    }

    private fun sortByRating(items: List<FoundHotelItem>): List<FoundHotelItem> {
        val ratedWithFavourites = mutableListOf<FoundHotelItem>()
        val noRatedButFavourite = mutableListOf<FoundHotelItem>()
        val ratedButNoFavourite = mutableListOf<FoundHotelItem>()
        val noRatedAndNoFavourite = mutableListOf<FoundHotelItem>()

        items.forEach {
            val hotel = it.foundHotel

            // Rating is not nullable here, and any value of zero or below counts as unrated. So a
            // hotel rated 0 goes into the id-ordered bucket, not the descending-rating one.
            if (hotel.rating > 0 && hotel.selectedProposal != null) {
                ratedWithFavourites.add(it)
            } else if (hotel.rating <= 0 && hotel.selectedProposal != null) {
                noRatedButFavourite.add(it)
            } else if (hotel.rating > 0) {
                ratedButNoFavourite.add(it)
            } else {
                noRatedAndNoFavourite.add(it)
            }
        }

        return ratedWithFavourites.sortedWith(compareByDescending { it.foundHotel.rating }) +
                noRatedButFavourite.sortedBy { it.foundHotel.id } +
                ratedButNoFavourite.sortedWith(compareByDescending { it.foundHotel.rating }) +
                noRatedAndNoFavourite.sortedBy { it.foundHotel.id }
    }

    fun sortHotels(
        items: List<Item>,
        type: HotelSortType
    ): List<Item> {
        // Every non-hotel item is dropped here, so the returned List<Item> holds only
        // FoundHotelItem values.
        val hotels = items.filterIsInstance<FoundHotelItem>()

        // There is no else branch, so the when must cover every HotelSortType value, and a new
        // value will not compile until a branch is added for it.
        val sorted = when (type) {
            HotelSortType.RECOMMEND -> sortByRecommendation(hotels)
            HotelSortType.POPULARITY -> sortByPopularity(hotels)
            HotelSortType.GAINING_POPULARITY -> sortByGainingPopularity(hotels)
            HotelSortType.RATINGS -> sortByRating(hotels)
            HotelSortType.DISTANCE_TO_CENTER -> sortByDistance(hotels)
            HotelSortType.PRICE -> sortByPrice(hotels)
        }

        return sorted
    }

}
