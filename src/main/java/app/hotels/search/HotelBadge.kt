/*
 * Gson model for one badge definition. It has no code field; the mappers take the code from the
 * badge's key in the enclosing map.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class HotelBadge(
    @SerializedName("label")
    val label: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("show_on_search_card")
    val showOnSearchCard: Boolean,
    @SerializedName("order")
    val order: Int,
)
