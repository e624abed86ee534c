package sdk.hotels.search

/**
 * An amenity of a hotel: its key and its name in the app language.
 */
data class Amenity(
    val slug: String,
    val name: String,
)
