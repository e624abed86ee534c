package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Unlike the other responses here, both fields are non-nullable and must be present.
 */
class SearchCardVisibility(
    @c_2("show_on_search_card")
    val showOnSearchCard: Boolean,
    @c_2("code")
    val code: String,
)
