package usecases

import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchResultsResponseDTO

/**
 * One poll of a started search's results at url; null when the answer holds no results chunk.
 */
internal interface SearchResultsUseCase {
    suspend fun searchTickets(
        url: String,
        searchId: String,
        limit: Int?,
        pricePerPerson: Boolean?,
        order: String,
        dto: SearchResultsRequestDTO
    ): Result<SearchResultsResponseDTO?>
}
