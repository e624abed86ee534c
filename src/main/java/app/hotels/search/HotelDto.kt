/*
 * Describes one hotel as Gson deserializes it, with each property bound by SerializedName to its
 * snake_case JSON key.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.google.gson.annotations.SerializedName
/**
 * Properties declared nullable are the ones allowed to come back as null; the rest are typed
 * non-null. Badges arrive nested as a BadgeListDto, the "amenitiesv2" key as a CategoriesResponse,
 * and room photos as RoomPhotosDto values keyed by string. roomCount is kept as a String, while
 * distanceToCenter and the two poi distance maps hold Int values.
 */
internal class HotelDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photos_ids")
    val photosIds: List<String>?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("rating_reviews_count")
    val ratingReviewsCount: Int,
    @SerializedName("stars")
    val stars: Int?,
    @SerializedName("badges")
    val badges: BadgeListDto?,
    @SerializedName("property_type")
    val propertyType: PropertyType?,
    @SerializedName("room_count")
    val roomCount: String,
    @SerializedName("year_opened")
    val yearOpened: Int?,
    @SerializedName("year_renovated")
    val yearRenovated: Int?,
    @SerializedName("price_group")
    val priceGroup: Int?,
    @SerializedName("amenitiesv2")
    val amenitiesV2: CategoriesResponse?,
    @SerializedName("check_in")
    val checkIn: String,
    @SerializedName("check_out")
    val checkOut: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("distance_to_center")
    val distanceToCenter: Int,
    @SerializedName("nearest_poi_by_category")
    val nearestPoiByCategory: Map<String, Int>?,
    @SerializedName("pois_distances")
    val poisDistances: Map<String, Int>?,
    @SerializedName("photos_by_room_type")
    val photosByRoomType: Map<String, RoomPhotosDto>
)
