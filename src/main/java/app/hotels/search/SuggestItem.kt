package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * A room kind of a hotel that takes the guests.
 */
internal class SuggestItem(
    @c_2("name")
    val name: String,
    @c_2("type")
    val type: String,
)
