package app.hotels.search

import com.google.gson.annotations.SerializedName

/**
 * The answer of the hotels availability check.
 */
internal class HotelsNetArgs(
    @SerializedName("accessible")
    val accessible: Boolean?,
)
