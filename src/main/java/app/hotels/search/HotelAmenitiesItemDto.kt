package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * An amenity of the hotels of a location; category is "hotel" or "room".
 */
internal class HotelAmenitiesItemDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("slug")
    val slug: String?,
)
