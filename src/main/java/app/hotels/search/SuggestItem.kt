package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * A room kind of a hotel that takes the guests.
 */
internal class SuggestItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
)
