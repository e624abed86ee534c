/*
 * Gson model of one hotel in search results, read field by field from JSON keys, with every field
 * nullable so callers must handle absent values.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
/**
 * popularity and popularity2 are distinct keys; poisDistances and nearestPoiByCategory are JSON
 * objects parsed into string-keyed maps of integers, while photosIds holds strings and
 * districtsIds and amenities hold integers.
 */
internal class HotelSearchItem(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("location")
    val location: Coordinates?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("latin_name")
    val latinName: String?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("distance_to_center")
    val distanceToCenter: Int?,
    @SerializedName("photos_ids")
    val photosIds: List<String>?,
    @SerializedName("property_type")
    val propertyType: String?,
    @SerializedName("rating")
    val rating: Double?,
    @SerializedName("stars")
    val stars: Int?,
    @SerializedName("popularity2")
    val popularity2: Int?,
    @SerializedName("pois_distances")
    val poisDistances: Map<String, Int>?,
    @SerializedName("districts_ids")
    val districtsIds: List<Int>?,
    @SerializedName("chain")
    val chain: String?,
    @SerializedName("popularity")
    val popularity: Int?,
    @SerializedName("photos_count")
    val photosCount: Int?,
    @SerializedName("amenities")
    val amenities: List<Int>?,
    @SerializedName("rating_reviews_count")
    val ratingReviewsCount: Int?,
    @SerializedName("reviews_count")
    val reviewsCount: Int?,
    @SerializedName("nearest_poi_by_category")
    val nearestPoiByCategory: Map<String, Int>?,
)
