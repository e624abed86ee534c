/*
 * Gson model that holds the list of search-card visibility entries read from "badges".
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class BadgesAssignment(
    @SerializedName("badges")
    val badges: List<SearchCardVisibility>,
)
