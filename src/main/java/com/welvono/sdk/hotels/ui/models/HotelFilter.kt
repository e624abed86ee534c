/*
 * Holds every hotel search filter choice as one immutable value and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel writes each field in a fixed
 * sequence, and Creator.createFromParcel reads them back in that same sequence, so the two must
 * always be changed together. The companion provides the CREATOR instance that Android looks up, a
 * default filter built from empty collections and sentinel numbers, and an isValid check on a
 * given filter.
 */
package com.welvono.sdk.hotels.ui.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.CoordsDTO

/**
 * Keep stops code shrinkers from removing or renaming this class and its members.
 */
@Keep
internal data class HotelFilter(
    val applied: Boolean,
    val sortType: HotelSortType,
    val priceRangeFilter: List<Float>,
    val reviewsCountFilter: List<Float>,
    val priceChanged: Boolean,
    val reviewCountChanged: Boolean,
    val ratingFilter: Float,
    val distanceToCenterFilter: Float,
    val minDistanceToCenter: Float,
    val maxDistanceToCenter: Float,
    val distanceToType: HotelDistanceType,
    val distanceToPoisId: Int,
    val distanceToCoords: CoordsDTO?,
    val optionFilters: Set<ProposalOption>,
    val housingTypeFilters: Set<PropertyType>,
    val hideCommonRoomsFilter: Boolean,
    val hideNoAvailableFilter: Boolean,
    val starsFilter: Set<Int>,
    val atmosphereFilters: Set<String>,
    val amenitiesFilters: Set<String>,
    val selectedHotel: FoundHotel?,
    val hotelChains: List<String>,
    val selectedDistricts: List<Int>,
    val selectedAgencies: List<Int>,
    val centerCoords: LatLng? = null,
    val radius: Float? = null,
    val distanceReseted: Boolean = false,
    val selectedAgenciesCount: Int = 0,
    val hotelFilterActionNeeded: Boolean = false,
) : Parcelable {

    /**
     * Reverses writeToParcel field by field. Each read consumes exactly what the matching write
     * produced, so a change in order or type on either side shifts every field that follows.
     */
    class Creator : Parcelable.Creator<HotelFilter> {
        /**
         * Booleans come back true for any nonzero int. Enums are rebuilt by constant name through
         * valueOf, which throws if a stored name matches no constant. Lists and sets are read as a
         * count followed by that many items: a count of 2 followed by two floats gives a
         * two-element priceRangeFilter. Nullable nested objects read a 1 or 0 presence flag before
         * their data.
         */
        override fun createFromParcel(parcel: Parcel): HotelFilter = HotelFilter(
            applied = parcel.readInt() != 0,
            sortType = HotelSortType.valueOf(parcel.readString()!!),
            priceRangeFilter = List(parcel.readInt()) { parcel.readFloat() },
            reviewsCountFilter = List(parcel.readInt()) { parcel.readFloat() },
            priceChanged = parcel.readInt() != 0,
            reviewCountChanged = parcel.readInt() != 0,
            ratingFilter = parcel.readFloat(),
            distanceToCenterFilter = parcel.readFloat(),
            minDistanceToCenter = parcel.readFloat(),
            maxDistanceToCenter = parcel.readFloat(),
            distanceToType = HotelDistanceType.valueOf(parcel.readString()!!),
            distanceToPoisId = parcel.readInt(),
            distanceToCoords = if (parcel.readInt() != 0) CoordsDTO.CREATOR.createFromParcel(parcel) else null,
            optionFilters = List(parcel.readInt()) { ProposalOption.valueOf(parcel.readString()!!) }.toSet(),
            housingTypeFilters = List(parcel.readInt()) { PropertyType.valueOf(parcel.readString()!!) }.toSet(),
            hideCommonRoomsFilter = parcel.readInt() != 0,
            hideNoAvailableFilter = parcel.readInt() != 0,
            starsFilter = List(parcel.readInt()) { parcel.readInt() }.toSet(),
            atmosphereFilters = List(parcel.readInt()) { parcel.readString()!! }.toSet(),
            amenitiesFilters = List(parcel.readInt()) { parcel.readString()!! }.toSet(),
            selectedHotel = if (parcel.readInt() != 0) FoundHotel.CREATOR.createFromParcel(parcel) else null,
            hotelChains = parcel.createStringArrayList()!!,
            selectedDistricts = List(parcel.readInt()) { parcel.readInt() },
            selectedAgencies = List(parcel.readInt()) { parcel.readInt() },
            centerCoords = parcel.readParcelable(HotelFilter::class.java.classLoader),
            radius = if (parcel.readInt() != 0) parcel.readFloat() else null,
            distanceReseted = parcel.readInt() != 0,
            selectedAgenciesCount = parcel.readInt(),
            hotelFilterActionNeeded = parcel.readInt() != 0
        )

        /**
         * Used when an array of filters is read from a parcel; every slot starts out null.
         */
        override fun newArray(size: Int): Array<HotelFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HotelFilter> = Creator()

        /**
         * This is a getter rather than a stored value, so each access builds a fresh instance
         * through createDefault.
         */
        val default: HotelFilter get() = createDefault()

        /**
         * Parameters that have declared defaults are left out here. As a result, centerCoords and
         * radius are null, distanceReseted and hotelFilterActionNeeded are false, and
         * selectedAgenciesCount is 0.
         */
        fun createDefault() = HotelFilter(
            applied = false,
            sortType = HotelSortType.getDefault(),
            priceRangeFilter = emptyList(),
            reviewsCountFilter = emptyList(),
            priceChanged = false,
            reviewCountChanged = false,
            ratingFilter = -1f,
            distanceToCenterFilter = Float.MAX_VALUE,
            minDistanceToCenter = 0f,
            maxDistanceToCenter = Float.MAX_VALUE,
            distanceToType = HotelDistanceType.getDefault(),
            distanceToPoisId = -1,
            distanceToCoords = null,
            optionFilters = emptySet(),
            housingTypeFilters = emptySet(),
            hideCommonRoomsFilter = false,
            hideNoAvailableFilter = false,
            starsFilter = emptySet(),
            atmosphereFilters = emptySet(),
            amenitiesFilters = emptySet(),
            selectedHotel = null,
            hotelChains = emptyList(),
            selectedDistricts = emptyList(),
            selectedAgencies = emptyList(),
        )

        // True once a price range is set and the rating and distance bounds are within range.
        fun isValid(filter: HotelFilter): Boolean {
            // All five conditions must hold. Traced with the default filter, priceRangeFilter is
            // empty, so the first test is false and the remaining tests are never evaluated. A
            // ratingFilter of -1 would also fail the second test.
            return filter.priceRangeFilter?.isNotEmpty() == true &&
                filter.ratingFilter >= 0f &&
                filter.distanceToCenterFilter <= Float.MAX_VALUE &&
                filter.minDistanceToCenter >= 0f &&
                filter.maxDistanceToCenter <= Float.MAX_VALUE
        }

    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 and enums as their name strings. Collections are written as a
     * size followed by their items, with sets written in their iteration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (applied) 1 else 0)
        parcel.writeString(sortType.name)
        parcel.writeInt(priceRangeFilter.size)
        priceRangeFilter.forEach { parcel.writeFloat(it) }
        parcel.writeInt(reviewsCountFilter.size)
        reviewsCountFilter.forEach { parcel.writeFloat(it) }
        parcel.writeInt(if (priceChanged) 1 else 0)
        parcel.writeInt(if (reviewCountChanged) 1 else 0)
        parcel.writeFloat(ratingFilter)
        parcel.writeFloat(distanceToCenterFilter)
        parcel.writeFloat(minDistanceToCenter)
        parcel.writeFloat(maxDistanceToCenter)
        parcel.writeString(distanceToType.name)
        parcel.writeInt(distanceToPoisId)
        // Nullable objects get a 1 or 0 presence flag so the reader knows whether to call the
        // nested creator.
        distanceToCoords.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(optionFilters.size)
        optionFilters.forEach { parcel.writeString(it.name) }
        parcel.writeInt(housingTypeFilters.size)
        housingTypeFilters.forEach { parcel.writeString(it.name) }
        parcel.writeInt(if (hideCommonRoomsFilter) 1 else 0)
        parcel.writeInt(if (hideNoAvailableFilter) 1 else 0)
        parcel.writeInt(starsFilter.size)
        starsFilter.forEach { parcel.writeInt(it) }
        parcel.writeInt(atmosphereFilters.size)
        atmosphereFilters.forEach { parcel.writeString(it) }
        parcel.writeInt(amenitiesFilters.size)
        amenitiesFilters.forEach { parcel.writeString(it) }
        selectedHotel.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // Unlike the other lists, this one uses Parcel's built-in string list format, which the
        // reader pairs with createStringArrayList.
        parcel.writeStringList(hotelChains)
        parcel.writeInt(selectedDistricts.size)
        selectedDistricts.forEach { parcel.writeInt(it) }
        parcel.writeInt(selectedAgencies.size)
        selectedAgencies.forEach { parcel.writeInt(it) }
        // writeParcelable records the class name along with the data, so the reader passes a class
        // loader. A null centerCoords is written as a null marker and read back as null.
        parcel.writeParcelable(centerCoords, flags)
        // let yields Unit after writing the flag and the float, so the elvis branch runs only when
        // radius is null.
        radius?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        // The last three fields are the ones with declared defaults. They are written at the end
        // to match the read order in createFromParcel.
        parcel.writeInt(if (distanceReseted) 1 else 0)
        parcel.writeInt(selectedAgenciesCount)
        parcel.writeInt(if (hotelFilterActionNeeded) 1 else 0)
    }
}
