/*
 * Declares suspendable refresh and reset operations, each reporting success or failure through a
 * Kotlin Result.
 */
package api.services

internal interface CacheMaintenanceApi {

    suspend fun refresh(): Result<Unit>

    suspend fun reset(): Result<Unit>

}
