/*
 * Reads a "badges" JSON object as HotelBadge values keyed by string.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class BadgeMapDto(
    @SerializedName("badges")
    val badges: Map<String, HotelBadge>
)
