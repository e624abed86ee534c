/*
 * Data holders only, with no logic: HotelDetails keeps four string-keyed maps side by side, and
 * its nested HotelInfo and Amenities carry one hotel's fields and its grouped amenity lists.
 */
package sdk.hotels.search

import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO

/**
 * The answer of /hotel/info: each asked hotel by id, the locations and places around them and the
 * review summaries by hotel id.
 */
internal data class HotelDetails(
    val hotelInfos: Map<String, HotelInfo>,
    val locations: Map<String, LocationDTO>,
    val pois: Map<String, PoisDTO>,
    val sentimentResults: Map<String, SentimentResult>,
) {

    /**
     * Nullable fields such as rating, stars and amenities can be missing for a hotel, and its id
     * is an Int although the outer maps are keyed by strings.
     */
    data class HotelInfo(
        val id: Int,
        val name: String,
        val photoIds: List<String>,
        val rating: Double?,
        val ratingReviewsCount: Int,
        val stars: Int?,
        val badgeCodes: List<String>,
        val propertyType: PropertyType?,
        val roomCount: String,
        val yearOpened: Int?,
        val yearRenovated: Int?,
        val priceGroup: Int?,
        val checkIn: String,
        val checkOut: String,
        val address: String,
        val distanceToCenter: Int,
        val poiIdsByCategory: Map<String, Int>,
        val poiDistances: Map<String, Int>,
        val amenities: Amenities?,
        val photosByCategory: Map<String, Photo>,
    )

    /**
     * A null amenities value in HotelInfo is a different state from an Amenities holding three
     * empty lists.
     */
    data class Amenities(
        val hotel: List<Amenity>,
        val language: List<Amenity>,
        val room: List<Amenity>,
    )
}
