package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * The photo ids of one room type of a hotel.
 */
internal class RoomPhotosDto(
    @c_2("photos_ids")
    val photosIds: List<String>?,
)
