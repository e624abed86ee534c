/*
 * Declares a suspendable fetch of the results for a search id, wrapped in Result.
 */
package api.services

import sdk.hotels.search.BadgesResponseModel

internal interface SearchResultsApi {

    suspend fun getSearchResults(searchId: String): Result<BadgesResponseModel>

}
