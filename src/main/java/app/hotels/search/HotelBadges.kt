package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * The badge list may be null as well as empty, so callers must check both.
 */
class HotelBadges(
    @c_2("badge")
    val badge: List<String>?
)
