/*
 * Turns the hotel info answer into HotelDetails and keeps each map's keys. toHotelDetails walks
 * the answer's four maps and hands each entry to a private converter below, or to toPoi or
 * toLocationDto. Every hotel is kept, while places, locations and review entries whose converter
 * gives null are dropped.
 */
package app.hotels.search

import sdk.hotels.search.Amenity
import sdk.hotels.search.Highlight
import sdk.hotels.search.HotelDetails
import sdk.hotels.search.Photo
import sdk.hotels.search.ReviewSummary
import sdk.hotels.search.SentimentResult
import sdk.hotels.search.SentimentScore
import sdk.hotels.search.SummarySentence

/**
 * Maps the /hotel/info answer; locations and places that lack required fields are left out.
 */
internal object HotelInfoMappers {

    fun toHotelDetails(response: SearchDictionaryResponse): HotelDetails = HotelDetails(
        hotelInfos = response.hotels.mapValues { (_, hotel) -> hotel.toHotelInfo() },
        locations = response.locations.mapNotNull { (id, location) -> location.toLocationDto()?.let { id to it } }.toMap(),
        pois = response.pois.orEmpty().mapNotNull { (id, poi) -> poi.toPoi()?.let { id to it } }.toMap(),
        sentimentResults = response.trustyou.orEmpty().mapNotNull { (id, trustYou) ->
            trustYou.summary?.let { id to it.toSentimentResult(trustYou.categories) }
        }.toMap(),
    )

    /**
     * A null option group and a null value list both give an empty amenity list.
     */
    private fun OptionValues?.toAmenities() = this?.values.orEmpty().map { Amenity(it.slug, it.name) }

    private fun HotelDto.toHotelInfo() = HotelDetails.HotelInfo(
        id = id,
        name = name.orEmpty(),
        photoIds = photosIds.orEmpty(),
        rating = rating,
        ratingReviewsCount = ratingReviewsCount,
        stars = stars,
        badgeCodes = badges?.badges.orEmpty().map { it.code },
        propertyType = propertyType,
        roomCount = roomCount,
        yearOpened = yearOpened,
        yearRenovated = yearRenovated,
        priceGroup = priceGroup,
        checkIn = checkIn,
        checkOut = checkOut,
        address = address,
        distanceToCenter = distanceToCenter,
        poiIdsByCategory = nearestPoiByCategory.orEmpty(),
        poiDistances = poisDistances.orEmpty(),
        amenities = amenitiesV2?.categories?.let {
            // Amenities stays null when either the amenities block or its categories are absent.
            HotelDetails.Amenities(it.hotel.toAmenities(), it.language.toAmenities(), it.room.toAmenities())
        },
        photosByCategory = photosByRoomType.mapValues { (_, photos) -> Photo(photos.photosIds.orEmpty()) },
    )

    /** One review item a topic; without topics, the summary is the only one. */
    private fun ReviewSummaryDto.toSentimentResult(topics: List<ReviewSummaryDto>?) = SentimentResult(
        sentimentScoreList = (topics ?: listOf(this)).map { topic ->
            SentimentScore(
                topic.score, topic.reviewCount, topic.categoryName, topic.shortText,
                topic.highlights.map { Highlight(it.text) },
                topic.summarySentences.orEmpty().map { SummarySentence(it.text) },
            )
        },
        summary = ReviewSummary(reviewsCount = reviewCount, score = score, popularity = 0, text = shortText),
    )
}
