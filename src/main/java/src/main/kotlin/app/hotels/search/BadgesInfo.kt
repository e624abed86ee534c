package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * A missing filterVibe is mapped to an empty value, not null.
 */
internal class BadgesInfo(
    @c_2("badges")
    val badges: Map<String, HotelBadge>,
    @c_2("badges_assignment")
    val badgesAssignment: Map<Int, BadgesAssignment>,
    @c_2("filter_vibe")
    val filterVibe: HotelBadges?,
)
