package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Badges as a list of codes; BadgeMapDto keys them by string instead.
 */
internal class BadgeListDto(
    @c_2("badges")
    val badges: List<BadgeDto>
)
