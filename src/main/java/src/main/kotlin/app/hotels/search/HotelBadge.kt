package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * There is no id field; toHotelBadge takes the id from the enclosing map key.
 */
internal class HotelBadge(
    @c_2("label")
    val label: String,
    @c_2("color")
    val color: String,
    @c_2("type")
    val type: String,
    @c_2("show_on_search_card")
    val showOnSearchCard: Boolean,
    @c_2("order")
    val order: Int,
)
