/*
 * Pairs a code with whether it is shown on the search card.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
class SearchCardVisibility(
    @SerializedName("show_on_search_card")
    val showOnSearchCard: Boolean,
    @SerializedName("code")
    val code: String,
)
