/*
 * Declares a parameterless suspendable hotels check that returns its DTO inside a Result.
 */
package api.services

import com.welvono.sdk.internal.domain.hotels.HotelsCheckDTO

internal interface HotelsCheckApi {

    suspend fun getHotelsCheck(): Result<HotelsCheckDTO>

}
