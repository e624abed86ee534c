package com.welvono.sdk.hotels.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.internal.domain.hotels.PropertyType

/**
 * Keep stops the shrinker from removing or renaming this class.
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
     * Cluster items are placed on the map from these coordinates, so this depends only on lat and
     * lon.
     */
    override val position: LatLng
        get() = LatLng(lat, lon)

    override val snippet: String?
        get() = null

    override val title: String?
        get() = null

    // Nullable values are preceded by a 0/1 presence flag, collections by their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reading side consumes values strictly in this order, so any added, removed or
        // reordered field must be changed in both methods.
        parcel.writeString(id)
        if (selectedProposal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedProposal.writeToParcel(parcel, flags)
        }
        parcel.writeInt(filteredProposals.size)
        for (proposal in filteredProposals) {
            proposal.writeToParcel(parcel, flags)
        }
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
        // writeString accepts null itself, so these nullable strings need no separate presence
        // flag.
        parcel.writeString(district)
        parcel.writeString(currency)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeInt(nights)
        parcel.writeInt(if (priceForOneNight) 1 else 0)
        parcel.writeString(photoId)
        parcel.writeInt(hotelBadges.size)
        for (badge in hotelBadges) {
            badge.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (selected) 1 else 0)
        // The enum is stored by constant name, not by ordinal, so reordering the constants does
        // not change what is read back.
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
        parcel.writeInt(poisDistances.size)
        // Map entries are written in iteration order, and each key comes just before its value.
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

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoundHotel> {

        /**
         * Reads must match writeToParcel one for one; a single skipped or extra read shifts every
         * later field and corrupts the rest of the object.
         */
        override fun createFromParcel(parcel: Parcel): FoundHotel {
            // These fields are non-null in the type, so a null here would be a stream out of step,
            // and the !! throws.
            val id = parcel.readString()!!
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
            // A flag of 0 means null with no value after it. For example, 350 is stored as 1 then
            // 350, while null is stored as a single 0.
            val distanceToMyLocation = if (parcel.readInt() == 0) null else parcel.readInt()
            val rating = parcel.readDouble()
            val stars = parcel.readInt()
            val ratingReviewsCount = parcel.readInt()
            val reviewsCount = parcel.readInt()
            val rank = if (parcel.readInt() == 0) null else parcel.readInt()
            val district = parcel.readString()
            val currency = parcel.readString()
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nights = parcel.readInt()
            // Written as 1 or 0; any non-zero value is read as true.
            val priceForOneNight = parcel.readInt() != 0
            val photoId = parcel.readString()!!
            val hotelBadgesSize = parcel.readInt()
            val hotelBadges = ArrayList<FoundHotelBadge>(hotelBadgesSize)
            for (i in 0 until hotelBadgesSize) {
                hotelBadges.add(FoundHotelBadge.CREATOR.createFromParcel(parcel))
            }
            val selected = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the stored name matches no constant of
            // PropertyType.
            val propertyType = PropertyType.valueOf(parcel.readString()!!)
            val amenitiesSize = parcel.readInt()
            val amenities = ArrayList<Int>(amenitiesSize)
            for (i in 0 until amenitiesSize) {
                amenities.add(parcel.readInt())
            }
            val popularity = if (parcel.readInt() == 0) null else parcel.readInt()
            val popularity2 = if (parcel.readInt() == 0) null else parcel.readInt()
            val poisDistancesSize = parcel.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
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
            return FoundHotel(
                id, selectedProposal, filteredProposals, allProposals,
                lat, lon, name, distanceToCenter, distanceToMyLocation,
                rating, stars, ratingReviewsCount, reviewsCount, rank,
                district, currency, price, nights,
                priceForOneNight, photoId, hotelBadges, selected, propertyType, amenities, popularity, popularity2, poisDistances, chain, districtsIds, nearestPoiByCategory
            )
        }

        override fun newArray(size: Int): Array<FoundHotel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Android finds the creator through a static field with exactly this name, so JvmField is
         * needed to expose it as a Java field rather than a getter.
         */
        @JvmField val CREATOR: Parcelable.Creator<FoundHotel> = FoundHotel.Creator()
    }
}
