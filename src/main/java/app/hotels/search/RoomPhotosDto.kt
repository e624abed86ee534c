package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * The photo ids of one room type of a hotel.
 */
internal class RoomPhotosDto(
    @SerializedName("photos_ids")
    val photosIds: List<String>?,
)
