package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2

/**
 * The answer of the hotels availability check.
 */
internal class HotelsNetArgs(
    @c_2("accessible")
    val accessible: Boolean?,
)
