/*
 * Wraps the list of room proposals returned by a hotel search.
 */
package sdk.hotels.search

data class SearchResultHotelsDTO(
    val proposals: List<SearchResultProposalDTO>
)
