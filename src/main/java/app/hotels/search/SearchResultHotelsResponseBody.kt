package app.hotels.search

import n6.c_2

/**
 * Data class, so two bodies with equal proposal lists compare equal.
 */
data class SearchResultHotelsResponseBody (
    @c_2("proposals")
    val proposals: List<RateOffer>
)
