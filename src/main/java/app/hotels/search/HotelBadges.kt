/*
 * Gson holder for a badge list, null when the key is absent.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
class HotelBadges(
    @SerializedName("badge")
    val badge: List<String>?
)
