/*
 * Converts hotel search items, given as a list or as a map's values, into HotelDTOs and discards
 * any item that lacks a required field. isComplete gates toHotel by checking each field that
 * toHotel force-unwraps. A new required field must be added in both places, or toHotel will throw
 * a NullPointerException on input that is missing it. Because items are filtered with mapNotNull,
 * the output can be shorter than the input.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO

internal fun List<HotelSearchItem>.toHotels(): List<HotelDTO> = mapNotNull {
    it.toHotel()
}

/**
 * Map keys are ignored; only the values are converted, in the map's iteration order.
 */
internal fun Map<String, HotelSearchItem>.toHotelsFromMap(): List<HotelDTO> = mapNotNull {
    it.value.toHotel()
}

// Checks the fields that HotelDTO needs to be present
private fun HotelSearchItem.isComplete(): Boolean {
    // The check uses the converted coordinates rather than the raw location, so a location that
    // fails conversion also fails the check. toHotel repeats the conversion and force-unwraps the
    // result.
    val location = location?.toCoords()

    // rating, popularity2 and popularity are required here even though toHotel passes them without
    // !!; latinName is the only field left unchecked.
    return id != null &&
        location != null &&
        name != null &&
        locationId != null &&
        distanceToCenter != null &&
        photosIds != null &&
        propertyType != null &&
        rating != null &&
        stars != null &&
        popularity2 != null &&
        poisDistances != null &&
        districtsIds != null &&
        chain != null &&
        popularity != null &&
        photosCount != null &&
        amenities != null &&
        ratingReviewsCount != null &&
        reviewsCount != null &&
        nearestPoiByCategory != null
}

/**
 * Returns null instead of throwing for an incomplete item, so both the list and the map callers
 * can drop it with mapNotNull.
 */
internal fun HotelSearchItem.toHotel(): HotelDTO? = if (isComplete()) {
    HotelDTO(
        id = id!!,
        location = location!!.toCoords()!!,
        name = name!!,
        latinName = latinName,
        distanceToCenter = distanceToCenter!!,
        photosIds = photosIds!!,
        propertyType = PropertyType.fromValue(propertyType!!),
        rating = rating,
        stars = stars!!,
        popularity2 = popularity2,
        poisDistances = poisDistances!!,
        districtsIds = districtsIds!!,
        chain = chain!!,
        popularity = popularity,
        photosCount = photosCount!!,
        amenities = amenities!!,
        ratingReviewsCount = ratingReviewsCount!!,
        reviewsCount = reviewsCount!!,
        locationId = locationId!!,
        nearestPoiByCategory = nearestPoiByCategory!!,
    )
} else {
    null
}
