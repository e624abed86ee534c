package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Data class, so two bodies with equal proposal lists compare equal.
 */
internal data class SearchResultHotelsResponseBody (
    @c_2("proposals")
    val proposals: List<RateOffer>
)
