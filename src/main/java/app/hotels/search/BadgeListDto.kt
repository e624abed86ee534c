/*
 * Wraps a JSON "badges" array as a list of BadgeDto entries.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class BadgeListDto(
    @SerializedName("badges")
    val badges: List<BadgeDto>
)
