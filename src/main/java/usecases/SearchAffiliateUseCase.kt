package usecases

import com.welvono.sdk.internal.domain.flights.SearchAffiliateRequestDTO
import com.welvono.sdk.internal.domain.flights.SearchAffiliateResponseDTO

/**
 * Starts a flight search; the answer names its id and the host of its results.
 */
internal interface SearchAffiliateUseCase {
    suspend fun searchAffiliate(dto: SearchAffiliateRequestDTO): Result<SearchAffiliateResponseDTO>
}
