/*
 * Models one hotel search result and the helpers that build and describe it. toFoundHotels turns
 * each HotelDTO into a FoundHotel by combining it with the local badge data, the cached search
 * result for that hotel, district names and the search dates. FoundHotel goes into a Parcel
 * through writeToParcel and comes back through Creator, and both must handle the fields in the
 * same order. It also gives its coordinates to map clustering. Extension functions on proposals
 * check a list for an option, build display badges for one proposal, or collect its options as a
 * ProposalOption set.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.views.BadgesView
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.utils.parallelMap
import java.time.Duration
import com.welvono.sdk.hotels.network.hotel.HotelsLocalApi

/**
 * Keep tells shrinking tools to leave this class as it is. Instances come from toFoundHotels or
 * from CREATOR. filteredProposals and allProposals start as the same content, and price is the
 * price of selectedProposal when that is set.
 */
@Keep
data class FoundHotel(
    val id: String,
    val selectedProposal: FoundHotelProposal?,
    val filteredProposals: List<FoundHotelProposal>,
    val allProposals: List<FoundHotelProposal>,
    val lat: Double,
    val lon: Double,
    val name: String,
    val distanceToCenter: Int,
    val distanceToMyLocation: Int?,
    val rating: Double,
    val stars: Int,
    val ratingReviewsCount: Int,
    val reviewsCount: Int,
    val rank: Int? = null,
    val district: String?,
    val currency: String?,
    val price: Double?,
    val nights: Int,
    val priceForOneNight: Boolean,
    val photoId: String,
    val hotelBadges: List<FoundHotelBadge>,
    val selected: Boolean = false,
    val propertyType: PropertyType,
    val amenities: List<Int>,
    val popularity: Int?,
    val popularity2: Int?,
    val poisDistances: Map<String, Int>,
    val chain: String?,
    val districtsIds: List<Int>,
    val nearestPoiByCategory: Map<String, Int>
) : Parcelable, ClusterItem {

    /**
     * Clustering places the marker at these coordinates.
     */
    override fun getPosition(): LatLng = LatLng(lat, lon)

    /**
     * The item gives no snippet and no title (below), only its position.
     */
    override fun getSnippet(): String? = null

    override fun getTitle(): String? = null

    // Nullable values are preceded by a 0/1 presence flag, collections by their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A single int flag comes before the optional proposal. 0 means absent, and 1 means the
        // proposal's own fields follow inline. The reader checks this flag before it reads
        // anything more.
        if (selectedProposal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedProposal.writeToParcel(parcel, flags)
        }
        // Each list is written as its size followed by its items. The reader needs the count first
        // because the items are written inline with no end marker. For example, two proposals
        // write 2 and then two proposal blocks.
        parcel.writeInt(filteredProposals.size)
        for (proposal in filteredProposals) {
            proposal.writeToParcel(parcel, flags)
        }
        // allProposals is written in full even when its content matches filteredProposals, so
        // unparcelling gives two separate lists.
        parcel.writeInt(allProposals.size)
        for (proposal in allProposals) {
            proposal.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(name)
        parcel.writeInt(distanceToCenter)
        if (distanceToMyLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distanceToMyLocation)
        }
        parcel.writeDouble(rating)
        parcel.writeInt(stars)
        parcel.writeInt(ratingReviewsCount)
        parcel.writeInt(reviewsCount)
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        // writeString accepts null and readString gives it back, so these nullable strings need no
        // presence flag.
        parcel.writeString(district)
        parcel.writeString(currency)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeInt(nights)
        // Booleans go in as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (priceForOneNight) 1 else 0)
        parcel.writeString(photoId)
        parcel.writeInt(hotelBadges.size)
        for (badge in hotelBadges) {
            badge.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (selected) 1 else 0)
        // The enum is stored by its constant name. Reading uses valueOf, which throws
        // IllegalArgumentException if the name matches no constant.
        parcel.writeString(propertyType.name)
        parcel.writeInt(amenities.size)
        for (amenity in amenities) {
            parcel.writeInt(amenity)
        }
        if (popularity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularity)
        }
        if (popularity2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popularity2)
        }
        // A map is written as its size followed by key/value pairs in iteration order. The reader
        // rebuilds it as a LinkedHashMap, so that order is kept.
        parcel.writeInt(poisDistances.size)
        for ((key, value) in poisDistances) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
        parcel.writeString(chain)
        parcel.writeInt(districtsIds.size)
        for (districtId in districtsIds) {
            parcel.writeInt(districtId)
        }
        parcel.writeInt(nearestPoiByCategory.size)
        for ((key, value) in nearestPoiByCategory) {
            parcel.writeString(key)
            parcel.writeInt(value)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A field added, removed or
     * reordered on one side shifts every later read, so both methods must change together.
     */
    class Creator : Parcelable.Creator<FoundHotel> {

        override fun createFromParcel(parcel: Parcel): FoundHotel {
            // The !! holds for a parcel made by writeToParcel, which writes id, name and photoId
            // from non-null values. A null here throws a NullPointerException.
            val id = parcel.readString()!!
            // When the flag is 0, nothing more is read. When it is non-zero, FoundHotelProposal's
            // creator reads the proposal fields from the current position.
            val selectedProposal = if (parcel.readInt() == 0) null else FoundHotelProposal.CREATOR.createFromParcel(parcel)
            val filteredProposalsSize = parcel.readInt()
            val filteredProposals = ArrayList<FoundHotelProposal>(filteredProposalsSize)
            for (i in 0 until filteredProposalsSize) {
                filteredProposals.add(FoundHotelProposal.CREATOR.createFromParcel(parcel))
            }
            val allProposalsSize = parcel.readInt()
            val allProposals = ArrayList<FoundHotelProposal>(allProposalsSize)
            for (i in 0 until allProposalsSize) {
                allProposals.add(FoundHotelProposal.CREATOR.createFromParcel(parcel))
            }
            val lat = parcel.readDouble()
            val lon = parcel.readDouble()
            val name = parcel.readString()!!
            val distanceToCenter = parcel.readInt()
            // The flag is read as the if condition, and the value is read only in the else branch.
            // So a null value uses one int from the parcel and a present value uses two.
            val distanceToMyLocation = if (parcel.readInt() == 0) null else parcel.readInt()
            val rating = parcel.readDouble()
            val stars = parcel.readInt()
            val ratingReviewsCount = parcel.readInt()
            val reviewsCount = parcel.readInt()
            val rank = if (parcel.readInt() == 0) null else parcel.readInt()
            val district = parcel.readString()
            val currency = parcel.readString()
            // The price follows its flag as a double, the same way it was written.
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nights = parcel.readInt()
            val priceForOneNight = parcel.readInt() != 0
            val photoId = parcel.readString()!!
            val hotelBadgesSize = parcel.readInt()
            val hotelBadges = ArrayList<FoundHotelBadge>(hotelBadgesSize)
            for (i in 0 until hotelBadgesSize) {
                hotelBadges.add(FoundHotelBadge.CREATOR.createFromParcel(parcel))
            }
            val selected = parcel.readInt() != 0
            // This fails on an unknown name instead of falling back to a default type.
            val propertyType = PropertyType.valueOf(parcel.readString()!!)
            val amenitiesSize = parcel.readInt()
            val amenities = ArrayList<Int>(amenitiesSize)
            for (i in 0 until amenitiesSize) {
                amenities.add(parcel.readInt())
            }
            val popularity = if (parcel.readInt() == 0) null else parcel.readInt()
            val popularity2 = if (parcel.readInt() == 0) null else parcel.readInt()
            val poisDistancesSize = parcel.readInt()
            // The size passed in is only the initial capacity. Entries are added in the order
            // read.
            val poisDistances = LinkedHashMap<String, Int>(poisDistancesSize)
            for (i in 0 until poisDistancesSize) {
                poisDistances.put(parcel.readString()!!, parcel.readInt())
            }
            val chain = parcel.readString()
            val districtsIdsSize = parcel.readInt()
            val districtsIds = ArrayList<Int>(districtsIdsSize)
            for (i in 0 until districtsIdsSize) {
                districtsIds.add(parcel.readInt())
            }
            val nearestPoiByCategorySize = parcel.readInt()
            val nearestPoiByCategory = LinkedHashMap<String, Int>(nearestPoiByCategorySize)
            for (i in 0 until nearestPoiByCategorySize) {
                nearestPoiByCategory.put(parcel.readString()!!, parcel.readInt())
            }
            // The arguments are positional and follow the constructor order, including rank and
            // selected, which have defaults. Reordering the constructor parameters would silently
            // mismatch values of the same type.
            return FoundHotel(
                id, selectedProposal, filteredProposals, allProposals,
                lat, lon, name, distanceToCenter, distanceToMyLocation,
                rating, stars, ratingReviewsCount, reviewsCount, rank,
                district, currency, price, nights,
                priceForOneNight, photoId, hotelBadges, selected, propertyType, amenities, popularity, popularity2, poisDistances, chain, districtsIds, nearestPoiByCategory
            )
        }

        /**
         * Gives the array of nulls that the Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<FoundHotel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Android finds the creator through a static CREATOR field, and JvmField exposes this
         * property as one.
         */
        @JvmField val CREATOR: Parcelable.Creator<FoundHotel> = FoundHotel.Creator()
    }
}

/**
 * The lambda passed to parallelMap turns each HotelDTO (it) into one FoundHotel. The currency and
 * priceForOneNight arguments are copied unchanged onto every result. Inside the nested lambdas, it
 * refers to the inner element, not the hotel.
 */
internal suspend fun List<HotelDTO>.toFoundHotels(
    localApi: HotelsLocalApi,
    currency: String?,
    priceForOneNight: Boolean
): List<FoundHotel> = parallelMap {
    // Collects the badge ids of this hotel's active assignments. Inactive assignments are dropped
    // here, so their badges never show.
    val assignments = localApi.badgeData()
        .getAssignments(it.id)
        .filter { it.isActive }
        .map { it.badgeId }
    // Keeps only the badges whose key appears among the assigned ids and copies label, color and
    // order into FoundHotelBadge. When there are no assignments, the result is an empty badge
    // list.
    val badges = localApi.badgeData()
        .getBadges()
        .filterKeys { assignments.contains(it) }
        .values
        .map { FoundHotelBadge(label = it.label, color = it.color, order = it.order) }
    // Looks up this hotel's cached search entry by id. When none exists, proposals stays null,
    // both proposal lists become empty, and selectedProposal and price are null.
    val requirements = localApi.searchResult().hotelsById()[it.id]
    // Matches only the hotel's first district id. When districtsIds is empty or no district
    // matches, the district name is null.
    val district = localApi.locations()
        .districts()
        .firstOrNull { district -> district.id == it.districtsIds.firstOrNull() }
        ?.name
    // Converts each proposal in the cached entry to a FoundHotelProposal, keeping their order.
    val proposals = requirements
        ?.proposals
        ?.map { it.toFoundHotelProposal() }
    // Picks the cheapest proposal among those whose available value is not null. For example, with
    // prices 120 (available 2), 90 (available null) and 100 (available 0), it picks 100, because
    // 90 is dropped and 0 still passes the null check. It gives null when no proposal passes.
    val minimalPrice = proposals
        ?.filter { it.available != null }
        ?.minByOrNull { it.price }

    // Reads the check-in and check-out dates from the current search requirements. Either one may
    // be missing.
    val params = localApi.searchParams().requirements()
    val checkIn = params?.periodDates?.checkIn
    val checkOut = params?.periodDates?.checkOut
    // Counts whole days between the two dates, for example check-in on the 10th and check-out on
    // the 13th gives 3. A missing date gives 0, and a check-out before check-in gives a negative
    // count.
    val nightsCount = when {
        checkIn != null && checkOut != null -> {
            // Both dates are turned into start-of-day date-times so that Duration.between can
            // measure whole days between them.
            val timeIn = checkIn.atStartOfDay()
            val timeOut = checkOut.atStartOfDay()

            Duration.between(timeIn, timeOut).toDays().toInt()
        }
        else -> 0
    }

    // A missing rating becomes 0.0, and a hotel with no photos gets an empty photoId. The badges
    // are sorted by BadgeOrderComparator and cut to the first 3. selected keeps its default of
    // false.
    FoundHotel(
        id = it.id.toString(),
        selectedProposal = minimalPrice,
        filteredProposals = proposals.orEmpty(),
        allProposals = proposals.orEmpty(),
        lat = it.location.lat,
        lon = it.location.lon,
        name = it.name,
        distanceToCenter = it.distanceToCenter,
        distanceToMyLocation = it.distanceToMyLocation,
        rating = it.rating ?: 0.0,
        stars = it.stars,
        ratingReviewsCount = it.ratingReviewsCount,
        reviewsCount = it.reviewsCount,
        rank = it.rank,
        district = district,
        currency = currency,
        price = minimalPrice?.price,
        nights = nightsCount,
        priceForOneNight = priceForOneNight,
        photoId = it.photosIds.firstOrNull().orEmpty(),
        hotelBadges = badges.sortedWith(BadgeOrderComparator()).take(n = 3),
        propertyType = it.propertyType,
        amenities = it.amenities,
        popularity = it.popularity,
        popularity2 = it.popularity2,
        poisDistances = it.poisDistances,
        chain = it.chain,
        districtsIds = it.districtsIds,
        nearestPoiByCategory = it.nearestPoiByCategory
    )
}

/**
 * breakfast is text, so only the exact value "true" counts here. getProposalOptions, by contrast,
 * treats any non-null value other than "false" as breakfast.
 */
internal fun List<FoundHotelProposal>.anyBreakfast(): Boolean {
    return isNotEmpty() && any { it.breakfast == "true" }
}

/**
 * Matches only the exact text "false". A list can satisfy both this and anyBreakfast when its
 * proposals differ.
 */
internal fun List<FoundHotelProposal>.anyWithoutBreakfast(): Boolean {
    return isNotEmpty() && any { it.breakfast == "false" }
}

/**
 * The nullable Boolean is compared with true, so null counts as not set. The other any checks
 * below follow the same pattern for their own field.
 */
internal fun List<FoundHotelProposal>.anyWithoutCardRequired(): Boolean {
    return isNotEmpty() && any { it.withoutCardRequired == true }
}

internal fun List<FoundHotelProposal>.anyHalfBoard(): Boolean {
    return isNotEmpty() && any { it.halfBoard == true }
}

internal fun List<FoundHotelProposal>.anyFullBoard(): Boolean {
    return isNotEmpty() && any { it.fullBoard == true }
}

internal fun List<FoundHotelProposal>.anyUltraAllInclusive(): Boolean {
    return isNotEmpty() && any { it.ultraAllInclusive == true }
}

internal fun List<FoundHotelProposal>.anyPayLater(): Boolean {
    return isNotEmpty() && any { it.payLater == true }
}

internal fun List<FoundHotelProposal>.anyPayNow(): Boolean {
    return isNotEmpty() && any { it.payNow == true }
}

/**
 * A null proposal gives no badges. Otherwise badges are added in the fixed order of the checks
 * below. bgColor is resolved to a color here, while textColor is passed as the attribute id
 * itself.
 */
internal fun FoundHotelProposal?.buildBadges(context: Context): List<BadgesView.BadgeItem> {
    if (this == null) {
        return emptyList()
    }

    return mutableListOf<BadgesView.BadgeItem>().apply {
        // A count field adds a badge only when it is non-null and above zero, so null and 0 add
        // nothing.
        if (bedsTwin != null && bedsTwin > 0) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_beds_double),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (bedsDouble != null && bedsDouble > 0) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_beds_twin),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        // The bedroom count selects the plural form and is also passed as the text argument. For
        // example, 2 picks the form for two and fills in "2".
        if (bedrooms != null && bedrooms > 0) {
            add(
                BadgesView.BadgeItem(
                    text = context.resources.getQuantityString(
                        R.plurals.ta_hotels_option_bedrooms,
                        bedrooms,
                        bedrooms.toString()
                    ),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        // breakfast is checked three ways. "true" and "false" map to fixed strings, any other
        // non-empty text is shown as is, and null or empty text adds nothing.
        if (breakfast == "true") {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_breackfast_included),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        } else if (breakfast == "false") {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_without_breakfast),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        } else if (!breakfast.isNullOrEmpty()) {
            add(
                BadgesView.BadgeItem(
                    text = breakfast,
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (freeWifi == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_free_wifi),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        // Both explicit values add a badge, one allowing smoking and one forbidding it. null adds
        // none.
        if (smoking == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_can_smoke),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        } else if (smoking == false) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_cant_smoke),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (penthouse == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_penthouse),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (allInclusive == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_all_inclusive),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (airConditioner == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_air_conditioner),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (fan == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_fan),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (balcony == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_balcony),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (terrace == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_terrace),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        // Only an explicit false adds the shared-bathroom badge. true and null add nothing.
        if (privateBathroom == false) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_shared_bathroom),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        // The view text is shown as is. Only null is skipped, so an empty string still adds a
        // badge.
        if (viewSentence != null) {
            add(
                BadgesView.BadgeItem(
                    text = viewSentence,
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (halfBoard == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_half_board),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (fullBoard == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_full_board),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (ultraAllInclusive == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_ultra_all_inclusive),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        if (privatePool == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_private_pool),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_onSurfacePrimary
                )
            )
        }

        // From here on, payment and cancellation terms use the success background and text colors.
        if (cardRequired == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_card_required),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        if (deposit == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_with_deposit),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        // Both explicit values add a cancellation badge, and null adds none.
        if (refundable == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_free_cancelation),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        } else if (refundable == false) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_without_cancelation),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        if (withoutCardRequired == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_without_card_required),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        if (withoutDeposit == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_without_deposit),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        if (payLater == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_pay_later),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        if (payNow == true) {
            add(
                BadgesView.BadgeItem(
                    text = context.getString(R.string.ta_hotels_option_pay_now),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSuccess),
                    textColor = R.attr.ta_success
                )
            )
        }

        // A positive available count adds a badge with error-colored text, using the plural form
        // for that count.
        if (available != null && available > 0) {
            add(
                BadgesView.BadgeItem(
                    text = context.resources.getQuantityString(
                        R.plurals.ta_hotels_option_available,
                        available,
                        available.toString()
                    ),
                    bgColor = context.getColorFromAttr(R.attr.ta_surfaceSecondary),
                    textColor = R.attr.ta_error
                )
            )
        }
    }
}

/**
 * Collects the proposal's options as a set in insertion order (mutableSetOf keeps the order in
 * which items are added). The Suppress annotation silences the cyclomatic complexity warning for
 * this long chain of checks.
 */
@Suppress("CyclomaticComplexMethod")
fun FoundHotelProposal.getProposalOptions(): Set<ProposalOption> {
    val options = mutableSetOf<ProposalOption>()

    // Any non-null breakfast text other than "false" counts as breakfast, including an empty
    // string or free text. null adds neither breakfast option.
    if (breakfast != null && breakfast != "false") {
        options.add(ProposalOption.BREAKFAST)
    }
    if (breakfast == "false") {
        options.add(ProposalOption.WITHOUT_BREAKFAST)
    }
    if (withoutCardRequired == true) {
        options.add(ProposalOption.WITHOUT_CARD_REQUIRED)
    }
    if (halfBoard == true) {
        options.add(ProposalOption.HALF_BARD)
    }
    if (fullBoard == true) {
        options.add(ProposalOption.FULL_BOARD)
    }
    if (ultraAllInclusive == true) {
        options.add(ProposalOption.ULTRA_ALL_INCLUSIVE)
    }
    if (payLater == true) {
        options.add(ProposalOption.PAY_LATER)
    }
    if (payNow == true) {
        options.add(ProposalOption.PAY_NOW)
    }
    // Beds count only when positive, just as in buildBadges.
    if (bedsDouble != null && bedsDouble > 0) {
        options.add(ProposalOption.BEDS_DOUBLE)
    }
    if (bedsTwin != null && bedsTwin > 0) {
        options.add(ProposalOption.BEDS_TWIN)
    }
    if (freeWifi == true) {
        options.add(ProposalOption.FREE_WIFI)
    }
    // Only true adds an option. Smoking set to false has no matching option here.
    if (smoking == true) {
        options.add(ProposalOption.SMOKING)
    }
    if (airConditioner == true) {
        options.add(ProposalOption.AIR_CONDITIONER)
    }
    if (fan == true) {
        options.add(ProposalOption.FAN)
    }
    if (privatePool == true) {
        options.add(ProposalOption.PRIVATE_POOL)
    }

    // The mutable set is returned as a read-only Set. An empty set means no option applies.
    return options
}
