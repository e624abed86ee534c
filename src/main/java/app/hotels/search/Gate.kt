package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * An agency (gate) that answered a hotel search.
 */
internal class Gate(
    @c_2("name")
    val name: String,
    @c_2("type")
    val type: String,
)
