package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * A district of a location.
 */
internal class DistrictItemDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
)
