/*
 * Data class wrapping the proposals array as a list of RateOffer.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal data class SearchResultHotelsResponseBody (
    @SerializedName("proposals")
    val proposals: List<RateOffer>
)
