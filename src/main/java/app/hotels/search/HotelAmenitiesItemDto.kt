package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * An amenity of the hotels of a location; category is "hotel" or "room".
 */
internal class HotelAmenitiesItemDto(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?,
    @c_2("category")
    val category: String?,
    @c_2("slug")
    val slug: String?,
)
