/*
 * Declares a suspendable poll for a search id that passes along the set of gate ids already
 * received.
 */
package api.services

import sdk.hotels.search.AvailabilityModel

internal interface SearchGatesApi {

    suspend fun pollNewGates(
        searchId: String,
        receivedGatesIds: Set<Int>
    ): Result<AvailabilityModel>

}
