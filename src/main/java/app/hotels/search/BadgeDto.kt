package app.hotels.search

import n6.c_2

/**
 * One badge, identified only by its code string.
 */
internal class BadgeDto(
    @c_2("code")
    val code: String
)
