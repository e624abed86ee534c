package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * One room of a hotel search: the adults and the ages of the children.
 */
internal class RoomRequest(
    @SerializedName("adults")
    val adults: Int,
    @SerializedName("children")
    val children: List<Int>,
)
