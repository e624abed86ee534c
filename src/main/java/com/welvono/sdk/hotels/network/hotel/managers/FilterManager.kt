/*
 * Keeps the hotel search filter in two copies, an applied one published through filterFlow and a
 * draft held for the filter screens, and filters found hotels and their proposals against the
 * applied rules. Proposals are narrowed first by option, shared-room, price and agency checks. A
 * hotel then survives only if every hotel-level check passes, and it comes back as a copy holding
 * its surviving proposals and the cheapest available one. Whenever the distance source, its point
 * of interest or the radius changes, withDistanceBounds recomputes the slider's min and max from
 * all found hotels and moves the chosen distance into them. syncDraftFilter copies the applied
 * filter into the draft, applyDraftFilter moves the draft back, and updateFilter edits the applied
 * filter directly. The lists the screens offer, such as districts, amenities, chains and points of
 * interest, are read from LocationInfoCache on each call and come back empty after an error is
 * logged when it holds nothing.
 */
package com.welvono.sdk.hotels.network.hotel.managers

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.anyBreakfast
import com.welvono.sdk.hotels.utils.anyFullBoard
import com.welvono.sdk.hotels.utils.anyHalfBoard
import com.welvono.sdk.hotels.utils.anyPayLater
import com.welvono.sdk.hotels.utils.anyPayNow
import com.welvono.sdk.hotels.utils.anyUltraAllInclusive
import com.welvono.sdk.hotels.utils.anyWithoutBreakfast
import com.welvono.sdk.hotels.utils.anyWithoutCardRequired
import com.welvono.sdk.hotels.utils.getProposalOptions
import com.welvono.sdk.internal.domain.hotels.HotelAmenities
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO
import com.welvono.sdk.internal.utils.roundToSignificant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import com.welvono.sdk.internal.logger.Logger
import com.google.maps.android.SphericalUtil

/**
 * displayData supplies atmosphere badges per hotel id, and foundHotels supplies allHotels, the
 * unfiltered set from which the distance bounds are measured.
 */
internal class FilterManager(
    private val displayData: DisplayDataManager,
    private val foundHotels: FoundHotelsManager,
) {
    /**
     * Changed only by applyDraftFilter, updateFilter and resetFilters.
     */
    private val appliedFilterState = MutableStateFlow(HotelFilter.createDefault())
    /**
     * Written only by syncDraftFilter and resetFilters and not exposed as a flow, so nothing
     * observes its changes.
     */
    private val draftFilterState = MutableStateFlow(HotelFilter.createDefault())

    /**
     * Read-only view of the applied filter, so collectors see applied changes but never draft
     * ones.
     */
    val filterFlow: StateFlow<HotelFilter> = appliedFilterState.asStateFlow()

    /**
     * Proposal-level stage of filterHotels: a proposal stays only when all four checks pass, and
     * the chain stops at the first failing check.
     */
    private fun filterProposals(
        proposals: List<FoundHotelProposal>,
        filter: HotelFilter
    ): List<FoundHotelProposal> {
        return proposals.filter {
            matchesOptions(it, filter) &&
                    matchesCommonRooms(it, filter) &&
                    matchesPrice(it, filter) &&
                    matchesAgency(it, filter)
        }
    }

    /**
     * && binds tighter than ||, so this reads as (active && available != null && price in range)
     * || !active, where active means hideNoAvailableFilter or priceChanged. With neither set,
     * every proposal passes, even one with no availability. Otherwise the first and last entries
     * are widened by 1 and compared strictly: for 100..500, prices 99.5 and 500.9 pass while 99
     * and 501 fail.
     */
    private fun matchesPrice(proposal: FoundHotelProposal, filter: HotelFilter): Boolean {
        val minPrice = filter.priceRangeFilter.first().toFloat()
        val maxPrice = filter.priceRangeFilter.last().toFloat()

        return (filter.hideNoAvailableFilter || filter.priceChanged)
                &&
                proposal.available != null &&
                (proposal.price > minPrice - 1.0) && (proposal.price < maxPrice + 1.0)
                || (filter.hideNoAvailableFilter || filter.priceChanged).not()
    }

    private fun matchesAgency(proposal: FoundHotelProposal, filter: HotelFilter): Boolean {
        return if (filter.selectedAgencies.isEmpty()) true else {
            filter.selectedAgencies.contains(proposal.gateId)
        }
    }

    /**
     * Both bounds are inclusive and no flag turns this check off, so a hotel outside
     * reviewsCountFilter is dropped whatever its other values. With 10..200, counts 10 and 200
     * pass and 9 fails.
     */
    private fun matchesReviewsCount(hotel: FoundHotel, filter: HotelFilter): Boolean {
        val minReviewsCount = filter.reviewsCountFilter.first().toFloat()
        val maxReviewsCount = filter.reviewsCountFilter.last().toFloat()
        return (minReviewsCount <= hotel.ratingReviewsCount) && (hotel.ratingReviewsCount <= maxReviewsCount)
    }

    /**
     * A null dormitory counts as not a dormitory, so only proposals explicitly marked true are
     * hidden.
     */
    private fun matchesCommonRooms(
        proposal: FoundHotelProposal,
        filter: HotelFilter
    ): Boolean {
        return if (filter.hideCommonRoomsFilter.not()) true else
            proposal.dormitory != true
    }

    /**
     * Selected options are ORed: a proposal passes when it offers at least one of them, so
     * selecting breakfast and pay-later keeps a proposal that has only pay-later.
     */
    private fun matchesOptions(
        proposal: FoundHotelProposal,
        filter: HotelFilter
    ): Boolean {
        return if (filter.optionFilters.isEmpty()) true else
            proposal.getProposalOptions().any { filter.optionFilters.contains(it) }
    }

    /**
     * A floor with no empty case; a floor of 8.0 drops a hotel rated 7.9.
     */
    private fun matchesRating(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return hotel.rating.toFloat() >= filter.ratingFilter
    }

    /**
     * Hotel-level counterpart of matchesAgency that reads allProposals rather than the filtered
     * ones, so a hotel passes if any selected agency offers it at all; matchesAgency then decides
     * which of its proposals stay.
     */
    private fun matchesSelectedAgencies(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return if (filter.selectedAgencies.isEmpty()) true else
            filter.selectedAgencies.any {
                hotel.allProposals.map { it.gateId }.contains(it)
            }

    }

    // Without availability/price filtering and option filters every hotel passes; otherwise it needs proposals.
    private fun matchesAvailability(
        proposals: List<FoundHotelProposal>,
        filter: HotelFilter
    ): Boolean {
        // proposals are the ones left by filterProposals, so with an option filter or the
        // price/availability flag active, a hotel whose proposals were all removed is dropped.
        return (filter.hideNoAvailableFilter || filter.priceChanged).not()
                &&
                filter.optionFilters.isEmpty()
                ||
                proposals.isNotEmpty()
    }

    /**
     * Amenities are ANDed, unlike options: the hotel must have every selected one. Each amenity
     * goes through toInt().toString() to compare with the filter's string ids, so a filter of "3"
     * and "7" keeps a hotel with 3, 5 and 7 and drops one with 3 and 5.
     */
    private fun matchesAmenities(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return if (filter.amenitiesFilters.isEmpty()) true else
            hotel.amenities.map { it.toInt().toString() }.containsAll(filter.amenitiesFilters)
    }

    /**
     * Badges come from displayData for the hotel id as an Int, not from the hotel itself; one
     * matching badge is enough, and a hotel without badges fails.
     */
    private fun matchesAtmosphere(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return if (filter.atmosphereFilters.isEmpty()) true else {
            var atmospheres =
                displayData.getEntriesById(hotel.id.toInt()).map { it.badgeId }
            atmospheres.isNotEmpty() && atmospheres.any { filter.atmosphereFilters.contains(it) }
        }
    }

    private fun matchesHousingType(
        hotel: FoundHotel,
        filter: HotelFilter
    ): Boolean {
        // Several selected types act as OR on the hotel's single propertyType; stars, chains and
        // districts below follow the same rule.
        return if (filter.housingTypeFilters.isEmpty()) true
        else filter.housingTypeFilters.contains(hotel.propertyType)
    }

    private fun matchesStars(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return if (filter.starsFilter.isEmpty()) true
        else filter.starsFilter.contains(hotel.stars)
    }

    private fun matchesHotelChain(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return if (filter.hotelChains.isEmpty()) true
        else filter.hotelChains.any { it == hotel.chain }
    }

    private fun matchesDistrict(hotel: FoundHotel, filter: HotelFilter): Boolean {
        return if (filter.selectedDistricts.isEmpty()) true
        else filter.selectedDistricts.any { hotel.districtsIds.contains(it) }
    }

    /**
     * Always applied, with no empty-filter shortcut. A null distance fails, and the limit is
     * truncated, so with distanceToCenterFilter 2500.7 a hotel at 2500 passes and one at 2501
     * fails.
     */
    private fun matchesDistance(hotel: FoundHotel, filter: HotelFilter): Boolean {
        val distance = getDistanceTo(filter.distanceToType, filter.distanceToPoisId.toString(), hotel, filter)
        return distance != null && distance <= filter.distanceToCenterFilter.toInt()
    }

    /**
     * Searches every cached point of interest regardless of category; null when none has this id,
     * including when the cache is empty.
     */
    private fun findPoiById(id: Int): PoisDTO? {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }
        return getPois().find { it.id == id }
    }

    /**
     * SphericalUtil distances are metres truncated to Int. An unknown POI id yields 0, which
     * passes any limit, while a missing distance to my location or to a subway yields null, which
     * matchesDistance treats as a failure.
     */
    private fun getDistanceTo(
        type: HotelDistanceType,
        poiId: String,
        hotel: FoundHotel,
        hotelFilter: HotelFilter
    ): Int? {
        return when (type) {
            HotelDistanceType.SEARCH_POINT -> hotel.distanceToMyLocation
            HotelDistanceType.AIRPORT, HotelDistanceType.TRAIN_STATION -> {
                val poi = findPoiById(poiId.toInt())
                poi?.let {
                    SphericalUtil.computeDistanceBetween(
                        LatLng(hotel.lat, hotel.lon),
                        LatLng(it.location.lat, it.location.lon)
                    ).toInt()
                } ?: 0
            }

            HotelDistanceType.ANY_SUBWAY -> {
                // The hotel's nearest metro station id becomes a string key into poisDistances; a
                // hotel with no distance under that key gives null.
                hotel.poisDistances[hotel.nearestPoiByCategory[METRO_STATION_CATEGORY].toString()]
            }

            HotelDistanceType.MAP_POINT -> {
                // Measured to centerCoords, which withDistanceBounds sets from the POI id or keeps
                // unchanged when no POI matches.
                SphericalUtil.computeDistanceBetween(
                    LatLng(hotel.lat, hotel.lon),
                    hotelFilter.centerCoords
                ).toInt()
            }

            HotelDistanceType.CITY_CENTER -> hotel.distanceToCenter
        }
    }

    /**
     * For each hotel: the selectedHotel shortcut, then filterProposals, then the hotel checks in
     * order, stopping at the first failure. Failing hotels are dropped and the rest keep the input
     * order.
     */
    fun filterHotels(
        foundHotels: List<FoundHotel>,
        hotelFilter: HotelFilter
    ): List<FoundHotel> {
        // With selectedHotel set, only hotels with that id are considered, and they still have to
        // pass every check below.
        return foundHotels.let { hotels ->
            if (hotelFilter.selectedHotel != null) hotels.filter { it.id == hotelFilter.selectedHotel.id }
            else {
                hotels
            }
        }.mapNotNull { hotel ->
            val proposals: List<FoundHotelProposal> =
                filterProposals(hotel.filteredProposals, hotelFilter)
            if (matchesAvailability(proposals, hotelFilter) &&
                matchesRating(hotel, hotelFilter) &&
                matchesDistance(hotel, hotelFilter) &&
                matchesHousingType(hotel, hotelFilter) &&
                matchesStars(hotel, hotelFilter) &&
                matchesAtmosphere(hotel, hotelFilter) &&
                (matchesAmenities(hotel, hotelFilter)) &&
                (matchesHotelChain(hotel, hotelFilter)) &&
                (matchesDistrict(hotel, hotelFilter)) &&
                (matchesSelectedAgencies(hotel, hotelFilter)) &&
                (matchesReviewsCount(hotel, hotelFilter))

            ) {
                // The cheapest proposal with non-null available becomes selectedProposal and sets
                // the price, or 0.0 when there is none. Surviving proposals at 120 and 150 with
                // availability and at 90 without give selectedProposal at 120 and price 120.0.
                val proposal: FoundHotelProposal? =
                    proposals.filter { it.available != null }.minByOrNull { it.price }
                // A data-class copy, so the input hotels keep their own proposals and price.
                hotel.copy(
                    selectedProposal = proposal,
                    filteredProposals = proposals,
                    price = proposal?.price ?: 0.0
                )
            } else {
                null
            }
        }
    }

    /**
     * Brings the draft in line with the applied filter field by field; any HotelFilter field not
     * named here keeps its draft value, and getAndUpdate's returned old value is discarded.
     */
    fun syncDraftFilter() {
        draftFilterState.getAndUpdate {
            it.copy(
                applied = getAppliedFilter().applied,
                sortType = getAppliedFilter().sortType,
                priceRangeFilter = getAppliedFilter().priceRangeFilter,
                reviewsCountFilter = getAppliedFilter().reviewsCountFilter,
                priceChanged = getAppliedFilter().priceChanged,
                reviewCountChanged = getAppliedFilter().reviewCountChanged,
                ratingFilter = getAppliedFilter().ratingFilter,
                distanceToCenterFilter = getAppliedFilter().distanceToCenterFilter,
                minDistanceToCenter = getAppliedFilter().minDistanceToCenter,
                maxDistanceToCenter = getAppliedFilter().maxDistanceToCenter,
                distanceToType = getAppliedFilter().distanceToType,
                distanceToPoisId = getAppliedFilter().distanceToPoisId,
                distanceToCoords = getAppliedFilter().distanceToCoords,
                optionFilters = getAppliedFilter().optionFilters,
                housingTypeFilters = getAppliedFilter().housingTypeFilters,
                hideCommonRoomsFilter = getAppliedFilter().hideCommonRoomsFilter,
                hideNoAvailableFilter = getAppliedFilter().hideNoAvailableFilter,
                starsFilter = getAppliedFilter().starsFilter,
                atmosphereFilters = getAppliedFilter().atmosphereFilters,
                amenitiesFilters = getAppliedFilter().amenitiesFilters,
                selectedHotel = getAppliedFilter().selectedHotel,
                hotelChains = getAppliedFilter().hotelChains,
                selectedDistricts = getAppliedFilter().selectedDistricts,
                selectedAgencies = getAppliedFilter().selectedAgencies,
                centerCoords = getAppliedFilter().centerCoords,
                radius = getAppliedFilter().radius,
                distanceReseted = getAppliedFilter().distanceReseted,
                selectedAgenciesCount = getAppliedFilter().selectedAgenciesCount,
            )
        }
    }

    fun getDraftFilter(): HotelFilter {
        return draftFilterState.value
    }

    fun getAppliedFilter(): HotelFilter {
        return appliedFilterState.value
    }

    /**
     * Replaces the applied filter with the draft rather than merging the two. Bounds are
     * recomputed with no reset and no source change, so the draft's distance is moved into range
     * rather than set to max: a draft distance of 9000 against bounds of 200 to 6000 is stored as
     * 6000.
     */
    fun applyDraftFilter() {
        appliedFilterState.getAndUpdate {
            withDistanceBounds(
                getDraftFilter(),
                resetDistance = false,
                distanceToChanged = false
            )
        }
    }

    /**
     * The defaults are stored as createDefault returns them, without withDistanceBounds, so their
     * distance bounds are not measured against the current hotels.
     */
    fun resetFilters() {
        appliedFilterState.getAndUpdate { HotelFilter.createDefault() }
        draftFilterState.getAndUpdate { HotelFilter.createDefault() }
    }

    companion object {
        private const val TAG = "HotelsFilterManager"
        /**
         * Logged at error level by each cache reader when LocationInfoCache holds nothing; the
         * reader still goes on to its empty fallback.
         */
        private const val MISSING_LOCATION_MESSAGE =
            "Location info not initialized. From request /location/info (by location ids)."

        /**
         * Matched against POI categories and against the keys of nearestPoiByCategory.
         */
        private const val AIRPORT_CATEGORY = "airport"
        private const val TRAIN_STATION_CATEGORY = "train_station"
        private const val METRO_STATION_CATEGORY = "metro_station"
    }

    /**
     * Collects each option offered by at least one proposal in the list. buildSet keeps insertion
     * order, so the options come out in the order of the checks below.
     */
    fun getProposalOptions(foundProposals: List<FoundHotelProposal>): Set<ProposalOption> {
        return buildSet {
            if (foundProposals.anyBreakfast()) {
                add(ProposalOption.BREAKFAST)
            }
            if (foundProposals.anyWithoutCardRequired()) {
                add(ProposalOption.WITHOUT_CARD_REQUIRED)
            }
            if (foundProposals.anyHalfBoard()) {
                add(ProposalOption.HALF_BARD)
            }
            if (foundProposals.anyFullBoard()) {
                add(ProposalOption.FULL_BOARD)
            }
            if (foundProposals.anyUltraAllInclusive()) {
                add(ProposalOption.ULTRA_ALL_INCLUSIVE)
            }
            if (foundProposals.anyPayLater()) {
                add(ProposalOption.PAY_LATER)
            }
            if (foundProposals.anyPayNow()) {
                add(ProposalOption.PAY_NOW)
            }
            if (foundProposals.anyWithoutBreakfast()) {
                add(ProposalOption.WITHOUT_BREAKFAST)
            }
        }
    }

    /**
     * False when the cache is missing or lists no hotels; pois here holds the cached hotels list.
     */
    fun hasSubwayStations(): Boolean {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        val pois = LocationInfoCache.getHotelsByLocationId()?.hotels

        return if (pois.isNullOrEmpty()) {
            false
        } else {
            pois.any { poi -> poi.nearestPoiByCategory.containsKey(METRO_STATION_CATEGORY) }
        }
    }

    // Distance from each hotel to its nearest metro station, or 0 when unknown.
    private fun getSubwayDistances(allHotels: List<FoundHotel>): List<Float> {
        // A hotel whose metro entry is 42 and whose poisDistances maps "42" to 350 gives 350.0.
        // Missing either gives 0.0, which pulls the slider minimum down to 0.
        return allHotels.map { hotel ->
            hotel.nearestPoiByCategory.filterKeys {
                it == METRO_STATION_CATEGORY
            }.let { poi ->
                val pairP =
                    hotel.poisDistances.filterKeys { it == (poi.values.firstOrNull()?.toInt()?.toString()) }
                (pairP.values.firstOrNull()?.toFloat() ?: 0.0f)
            }
        }
    }

    /**
     * Hotels without a distance to my location count as 0.0 here, lowering the minimum, while
     * matchesDistance still drops them.
     */
    private fun getDistancesToMyLocation(allHotels: List<FoundHotel>): List<Float> {
        return allHotels.map {
            it.distanceToMyLocation?.toFloat() ?: 0.0f
        }
    }

    /**
     * Keeps PropertyType.getAll() order and lists only types that at least one cached hotel has.
     */
    fun getPropertyTypes(): List<PropertyType> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        val hotels = LocationInfoCache.getHotelsByLocationId()?.hotels.orEmpty()
        return PropertyType.getAll().filter { type -> hotels.any { it.propertyType == type } }
    }

    /**
     * Districts with an empty name are dropped.
     */
    fun getDistricts(): List<DistrictDTO> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        return LocationInfoCache.getHotelsByLocationId()?.districts.orEmpty().filter { it.name.length > 0 }
    }

    /**
     * Amenities of the HOTEL category; getRoomAmenities takes the ROOM ones from the same list.
     */
    fun getHotelAmenities(): List<HotelsAmenitiesDTO> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        return LocationInfoCache.getHotelsByLocationId()?.hotelsAmenities.orEmpty()
            .filter { it.category == HotelAmenities.HOTEL }
    }

    fun getRoomAmenities(): List<HotelsAmenitiesDTO> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        return LocationInfoCache.getHotelsByLocationId()?.hotelsAmenities.orEmpty()
            .filter { it.category == HotelAmenities.ROOM }
    }

    /**
     * Distinct non-blank chain names in the order they first appear; toSet on a sequence keeps
     * that order, and orEmpty turns a missing cache into an empty list.
     */
    fun getHotelChains(): List<String> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        return LocationInfoCache.getHotelsByLocationId()?.hotels
            ?.asSequence()
            ?.map(HotelDTO::chain)
            ?.filterNot(String::isBlank)
            ?.toSet()
            ?.toList()
            .orEmpty()
    }

    private fun getCenterDistances(allHotels: List<FoundHotel>): List<Float> {
        return allHotels.map { it.distanceToCenter.toFloat() }
    }

    /**
     * Only named airports are returned, while findPoiById still finds unnamed ones because it
     * searches every cached POI.
     */
    fun getAirportPois(): List<PoisDTO> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        return getPois().filter {
            it.category == AIRPORT_CATEGORY && it.name.isNotBlank()
        }
    }

    /**
     * Shared source for findPoiById, getAirportPois and getTrainStations.
     */
    private fun getPois(): List<PoisDTO> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }
        return LocationInfoCache.getHotelsByLocationId()?.pois.orEmpty()
    }

    fun getTrainStations(): List<PoisDTO> {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        return getPois().filter { it.category == TRAIN_STATION_CATEGORY && it.name.isNotBlank() }
    }

    /**
     * Source of the slider bounds: one value per hotel in foundHotels.allHotels, filtered or not,
     * except MAP_POINT, which yields a two-value range.
     */
    private fun getDistanceValues(
        type: HotelDistanceType,
        poiId: Int,
        radius: Float?
    ): List<Float> {
        val allHotels = foundHotels.allHotels
        return when (type) {
            HotelDistanceType.SEARCH_POINT -> getDistancesToMyLocation(allHotels)
            HotelDistanceType.AIRPORT, HotelDistanceType.TRAIN_STATION -> getPoiDistances(poiId, allHotels)
            HotelDistanceType.ANY_SUBWAY -> getSubwayDistances(allHotels)
            HotelDistanceType.MAP_POINT -> getRadiusRange(radius, allHotels)
            HotelDistanceType.CITY_CENTER -> getCenterDistances(allHotels)
        }
    }

    /**
     * Straight-line metres from each hotel to the POI. When no POI has this id every hotel gets
     * 0.0, so the top bound becomes 0; getDistanceTo also returns 0 in that case, so each hotel
     * still passes.
     */
    private fun getPoiDistances(poiId: Int, allHotels: List<FoundHotel>): List<Float> =
        findPoiById(poiId)
            .also { Logger.debug("MyTag pois $it") }
            ?.let { poi ->
                allHotels.map {
                    SphericalUtil.computeDistanceBetween(LatLng(it.lat, it.lon), LatLng(poi.location.lat, poi.location.lon)).toFloat()
                }
            } ?: List(allHotels.size) { 0.0f }

    // Range from 0 to the larger of the radius and the farthest hotel's distance to the center.
    private fun getRadiusRange(radius: Float?, allHotels: List<FoundHotel>): List<Float> {
        // Without hotels the radius alone sets the range. The next line throws when radius is null,
        // so MAP_POINT needs a radius. For example, radius 5000 with the farthest hotel at 3200
        // gives [0, 5000].
        val max = allHotels.maxOfOrNull { it.distanceToCenter } ?: 0
        return if (radius!! < max.toFloat()) listOf(0.0f, max.toFloat())
        else listOf(0.0f, radius)
    }

    /**
     * For a POI source the label is its name, or latinName when the name is empty; null when the
     * POI is not found or its name is null.
     */
    fun getDistanceLabel(
        context: Context,
        type: HotelDistanceType,
        poiId: Int,
    ): String? {
        return when (type) {
            HotelDistanceType.SEARCH_POINT ->
                context.getString(R.string.ta_select_hotel_distance_to_search_point)

            HotelDistanceType.AIRPORT, HotelDistanceType.TRAIN_STATION ->
                findPoiById(poiId)?.let { station -> station.name?.ifEmpty { station.latinName.orEmpty() } }

            HotelDistanceType.ANY_SUBWAY ->
                context.getString(R.string.ta_hotel_filters_distance_to_anu_subway)

            HotelDistanceType.MAP_POINT ->
                context.getString(R.string.ta_select_hotel_distance_to_map_point)

            HotelDistanceType.CITY_CENTER ->
                context.getString(R.string.ta_hotels_distance_to_center_without_name)
        }
    }

    /**
     * Takes the name of the first entry in the cached locations map; without a name it falls back
     * to the nameless string that getDistanceLabel also uses for CITY_CENTER.
     */
    fun getCenterDistanceLabel(context: Context): String {
        if (LocationInfoCache.getHotelsByLocationId() == null) {
            Logger.tag(TAG).e(MISSING_LOCATION_MESSAGE)
        }

        val cityName = LocationInfoCache.getHotelsByLocationId()?.locations
            ?.values?.firstOrNull()?.name.orEmpty()
        return if (cityName.isNotEmpty()) {
            context.getString(R.string.ta_hotels_distance_to_center, cityName)
        } else {
            context.getString(R.string.ta_hotels_distance_to_center_without_name)
        }
    }

    /**
     * When no POI has this id, the coordinates passed in are returned, so centerCoords stays
     * unchanged. Unlike findPoiById, nothing is logged when the cache is missing.
     */
    private fun findPoiLocation(
        poiId: Int,
        currentCenterCoords: LatLng?
    ): LatLng? {
        val lastRequest = LocationInfoCache.getHotelsByLocationId()
        val poi = lastRequest?.pois?.find { it.id == poiId }
        return if (poi != null) {
            LatLng(poi.location.lat, poi.location.lon)
        } else {
            currentCenterCoords
        }
    }

    /**
     * Edits the applied filter through block. update retries when another writer got in first, so
     * block and the bounds recomputation may run more than once, and block should only derive a
     * new value from its argument.
     */
    fun updateFilter(
        force: Boolean = false,
        resetDistance: Boolean = false,
        distanceToChanged: Boolean = false,
        block: (HotelFilter) -> HotelFilter
    ) {
        appliedFilterState.update { current ->
            val updated = block(current)
            // When true, the bounds are left as they are: nothing is forced and the type, POI id
            // and radius are unchanged. Changing only starsFilter takes this path and clears
            // distanceReseted.
            val shouldRecompute = !force &&
                    !resetDistance &&
                    !distanceToChanged &&
                    updated.distanceToType == current.distanceToType &&
                    updated.distanceToPoisId == current.distanceToPoisId &&
                    updated.radius == current.radius

            if (shouldRecompute) {
                updated.copy(distanceReseted = false)
            } else {
                // With force alone and no field change, distanceChanged is false and the current
                // distance is moved into the fresh bounds. Switching from CITY_CENTER to AIRPORT
                // makes it true and sets the distance to the new max.
                val distanceChanged =
                    distanceToChanged ||
                        updated.distanceToType != current.distanceToType ||
                        updated.distanceToPoisId != current.distanceToPoisId ||
                        updated.radius != current.radius
                withDistanceBounds(
                    filter = updated,
                    resetDistance = resetDistance,
                    distanceToChanged = distanceChanged
                )
            }
        }
    }

    // Recomputes the distance slider bounds and clamps the selected distance into them.
    private fun withDistanceBounds(
        filter: HotelFilter,
        resetDistance: Boolean,
        distanceToChanged: Boolean,
    ): HotelFilter {
        val distancesToCenter = getDistanceValues(filter.distanceToType, filter.distanceToPoisId, filter.radius)
        Logger.debug("MyTag distancesToCenter $distancesToCenter")
        val coordsPoi = findPoiLocation(filter.distanceToPoisId, filter.centerCoords)

        // With no values, min is 0 and max is Float.MAX_VALUE, so any chosen distance fits and
        // stays.
        val min = distancesToCenter.minOrNull()?.let { it.roundToSignificant() } ?: 0.0f
        // The top bound is rounded up (26175 m gives 27000, not 26000) so that the farthest hotel
        // still passes the distance filter at its default, the maximum.
        val max = distancesToCenter.maxOrNull()?.let { it.roundUpToSignificant() } ?: Float.MAX_VALUE
        // A reset or source change sets the distance to max, or to the radius for MAP_POINT with a
        // radius. Otherwise it is moved into range: with bounds of 300 to 5000, a value of 8000
        // becomes 5000, 100 becomes 300 and 2000 stays.
        val distanceToCenter = if (resetDistance) max else
            if (distanceToChanged) {
                if (filter.distanceToType == HotelDistanceType.MAP_POINT && filter.radius != null) {
                    filter.radius
                } else {
                    max
                }
            } else if (filter.distanceToCenterFilter in min..max) filter.distanceToCenterFilter else if (filter.distanceToCenterFilter < min) min
            else max

        // distanceReseted records that the distance was replaced rather than moved into range;
        // updateFilter clears it on changes that skip this method.
        return filter.copy(
            distanceToCenterFilter = distanceToCenter,
            minDistanceToCenter = min,
            maxDistanceToCenter = max,
            centerCoords = coordsPoi,
            distanceReseted = resetDistance || distanceToChanged,
        )
    }
    /**
     * The applied and draft filters as properties, and the lists the filter screens offer, under
     * the names the screens read them by.
     */
    @get:JvmName("appliedFilterValue")
    val appliedFilter: HotelFilter get() = getAppliedFilter()

    /**
     * Each getter is renamed because its default JVM name, such as getDraftFilter, would clash
     * with the function of that name. Like the renamed getters below, it calls its function anew
     * on each read, so the list getters read the cache every time.
     */
    @get:JvmName("draftFilterValue")
    val draftFilter: HotelFilter get() = getDraftFilter()

    @get:JvmName("districtsValue")
    val districts: List<DistrictDTO> get() = getDistricts()

    /**
     * Its default getter name, getHotelChains2, clashes with nothing, so it is not renamed.
     */
    val hotelChains2: List<String> get() = getHotelChains()

    @get:JvmName("propertyTypesValue")
    val propertyTypes: List<PropertyType> get() = getPropertyTypes()

    @get:JvmName("roomAmenitiesValue")
    val roomAmenities: List<HotelsAmenitiesDTO> get() = getRoomAmenities()

    @get:JvmName("hotelAmenitiesValue")
    val hotelAmenities: List<HotelsAmenitiesDTO> get() = getHotelAmenities()

    /**
     * Reads the applied value once and does not follow later changes.
     */
    fun filters(): HotelFilter = getAppliedFilter()

    fun districts(): List<DistrictDTO> = getDistricts()

    fun chains(): List<String> = getHotelChains()

    /**
     * The same applied-filter flow as filterFlow, so draft edits never reach its collectors.
     */
    fun distanceDisplayFilterFlow(): StateFlow<HotelFilter> = filterFlow

    fun collectProposalOptions(proposals: List<FoundHotelProposal>): Set<ProposalOption> = getProposalOptions(proposals)
}

/** Like roundToSignificant (whole thousands above 1000, else hundreds), but never below the value. */
private fun Float.roundUpToSignificant(): Float {
    // Above 1000 the step is 1000, otherwise 100: 640 becomes 700, and exactly 1000 uses step 100
    // and stays 1000.
    val step = if (this > 1000f) 1000f else 100f
    return step * kotlin.math.ceil(this / step)
}
