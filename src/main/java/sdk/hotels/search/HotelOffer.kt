package sdk.hotels.search

/**
 * A room kind of a hotel that takes the searched guests.
 */
data class HotelOffer(
    val name: String = "",
    val type: String = "",
)
