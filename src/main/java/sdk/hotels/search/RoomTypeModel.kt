package sdk.hotels.search

/**
 * A room type of a search: its name and kind.
 */
data class RoomTypeModel(
    val name: String,
    val type: String,
)
