/*
 * Declares a suspendable fetch of a URL with a single header string, yielding a deeplink result.
 */
package api.services

import sdk.hotels.search.DeeplinkResult

internal interface UrlFetchApi {

    suspend fun fetch(url: String, header: String): Result<DeeplinkResult>

}
