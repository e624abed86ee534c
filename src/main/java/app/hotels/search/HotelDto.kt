package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.google.gson.annotations.SerializedName as c_2
/**
 * ratingReviewsCount, roomCount, checkIn, checkOut, address, distanceToCenter and photosByRoomType
 * are required. roomCount is a String, not a number, and all other fields may be null.
 */
internal class HotelDto(
    @c_2("id")
    val id: Int,
    @c_2("name")
    val name: String?,
    @c_2("photos_ids")
    val photosIds: List<String>?,
    @c_2("rating")
    val rating: Double?,
    @c_2("rating_reviews_count")
    val ratingReviewsCount: Int,
    @c_2("stars")
    val stars: Int?,
    @c_2("badges")
    val badges: BadgeListDto?,
    @c_2("property_type")
    val propertyType: PropertyType?,
    @c_2("room_count")
    val roomCount: String,
    @c_2("year_opened")
    val yearOpened: Int?,
    @c_2("year_renovated")
    val yearRenovated: Int?,
    @c_2("price_group")
    val priceGroup: Int?,
    @c_2("amenitiesv2")
    val amenitiesV2: CategoriesResponse?,
    @c_2("check_in")
    val checkIn: String,
    @c_2("check_out")
    val checkOut: String,
    @c_2("address")
    val address: String,
    @c_2("distance_to_center")
    val distanceToCenter: Int,
    @c_2("nearest_poi_by_category")
    val nearestPoiByCategory: Map<String, Int>?,
    @c_2("pois_distances")
    val poisDistances: Map<String, Int>?,
    @c_2("photos_by_room_type")
    val photosByRoomType: Map<String, RoomPhotosDto>
)
