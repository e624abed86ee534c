package mappers

import app.flights.search.FiltersParams
import app.flights.search.toFiltersParams
import com.google.gson.annotations.SerializedName
import com.welvono.sdk.internal.domain.flights.SearchResultsRequestDTO

/**
 * Builds the body of a results poll from the request DTO.
 */
internal object SearchRequestMapper {
    fun map(dto: SearchResultsRequestDTO): SearchRequestBody = SearchRequestBody(
        filters = dto.filters.toFiltersParams(),
        lastUpdateTimestamp = dto.lastUpdateTimestamp,
        signatures = dto.requiredTickets,
    )
}

/**
 * The results poll body: filters, the timestamp of the last answer received and the signatures
 * of tickets that must be in the answer whatever the filters.
 */
internal class SearchRequestBody(
    @SerializedName("filters") val filters: FiltersParams,
    @SerializedName("last_update_timestamp") val lastUpdateTimestamp: Long,
    @SerializedName("signatures") val signatures: List<String>?,
)
