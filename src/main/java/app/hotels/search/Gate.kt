package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * An agency (gate) that answered a hotel search.
 */
internal class Gate(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
)
