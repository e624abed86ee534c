package sdk.hotels.search

/**
 * The photo ids of one room type of a hotel.
 */
data class Photo(
    val url: List<String>,
)
