package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * A district of a location.
 */
internal class DistrictItemDto(
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?,
)
