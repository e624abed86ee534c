package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * One room of a hotel search: the adults and the ages of the children.
 */
internal class RoomRequest(
    @c_2("adults")
    val adults: Int,
    @c_2("children")
    val children: List<Int>,
)
