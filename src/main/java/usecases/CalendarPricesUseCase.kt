package usecases

import com.welvono.sdk.internal.domain.flights.calendar.CalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnCalendarPricesDTO
import com.welvono.sdk.internal.domain.flights.calendar.ReturnChartPricesDTO

/**
 * Cached flight prices per date; each query is the JSON text that queries.QueryBuilder builds.
 */
internal interface CalendarPricesUseCase {
    suspend fun getCalendarPrices(query: String): Result<CalendarPricesDTO>
    suspend fun getReturnChartPrices(query: String): Result<ReturnChartPricesDTO>
    suspend fun getReturnCalendarPrices(query: String): Result<ReturnCalendarPricesDTO>
}
