package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Same "badges" key as BadgeListDto, but shaped as a string-keyed map.
 */
internal class BadgeMapDto(
    @c_2("badges")
    val badges: Map<String, HotelBadge>
)
