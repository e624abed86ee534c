package com.welvono.sdk.hotels.ui.models

import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.utils.FoundHotel

/**
 * The changes the filters screen and its dialogs make to a hotel filter. Each one marks the filter
 * as applied, except the clearing ones, which go back to the defaults.
 */
internal fun HotelFilter.sortResultFilter(sortType: HotelSortType) = copy(sortType = sortType, applied = true)

internal fun HotelFilter.hotelChainsResultFilter(hotelChains: List<String>) = copy(hotelChains = hotelChains, applied = true)

internal fun HotelFilter.districtsResultFilter(districts: List<Int>) = copy(selectedDistricts = districts, applied = true)

internal fun HotelFilter.agenciesResultFilter(selectedAgencies: List<Int>, selectedAgenciesCount: Int) =
    copy(selectedAgencies = selectedAgencies, selectedAgenciesCount = selectedAgenciesCount, applied = true)

internal fun HotelFilter.chooseHotelFilter(hotel: FoundHotel?) = copy(selectedHotel = hotel, applied = true)

/**
 * A distance target: the type, the place of interest (or -1), the map point and, for a map point,
 * the radius around it.
 */
internal fun HotelFilter.distanceResultFilter(type: HotelDistanceType, poisId: Int, coords: LatLng?, radius: Float) =
    copy(distanceToType = type, distanceToPoisId = poisId, centerCoords = coords ?: centerCoords, radius = radius, applied = true)

internal fun HotelFilter.priceSliderFilter(priceRangeFilter: List<Float>, isChanged: Boolean) =
    copy(priceRangeFilter = priceRangeFilter, priceChanged = isChanged, applied = applied || isChanged)

internal fun HotelFilter.reviewSliderFilter(reviewsRange: List<Float>, isChanged: Boolean) =
    copy(reviewsCountFilter = reviewsRange, reviewCountChanged = isChanged, applied = applied || isChanged)

internal fun HotelFilter.ratingSliderFilter(rating: Float) = copy(ratingFilter = rating, applied = applied || rating > 0f)

internal fun HotelFilter.distanceSliderFilter(distance: Float) = copy(distanceToCenterFilter = distance, applied = true)

/**
 * Back to the defaults, keeping the price and review ranges the screen works with.
 */
internal fun HotelFilter.clearDraftFilter() =
    HotelFilter.createDefault().copy(priceRangeFilter = priceRangeFilter, reviewsCountFilter = reviewsCountFilter)

internal fun HotelFilter.clearAppliedFilter() = copy(selectedHotel = null)
