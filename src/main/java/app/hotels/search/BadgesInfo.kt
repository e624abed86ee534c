/*
 * Gson model of badge data: badge definitions keyed by string id, assignment lists keyed by
 * integer, and an optional filter vibe.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class BadgesInfo(
    @SerializedName("badges")
    val badges: Map<String, HotelBadge>,
    @SerializedName("badges_assignment")
    val badgesAssignment: Map<Int, BadgesAssignment>,
    @SerializedName("filter_vibe")
    val filterVibe: HotelBadges?,
)
