/*
 * Declares two suspendable hotel searches, one keyed by an IATA code and one by a term, both
 * returning the same result type.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.locations.HotelsSearchDTO

internal interface HotelsSearchApi {

    suspend fun getHotelsByIata(iata: String): Result<HotelsSearchDTO>
    suspend fun getHotelsByTerm(term: String): Result<HotelsSearchDTO>

}
