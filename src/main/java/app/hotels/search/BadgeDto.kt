package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * One badge, identified only by its code string.
 */
internal class BadgeDto(
    @c_2("code")
    val code: String
)
