/*
 * Contract for the stored flight search state: airport lists, last searched departure, arrival and
 * dates, an observable update flag and a stored time.
 */
package com.welvono.sdk.internal.core.prefs.flights

import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.domain.flights.LocationInfo
import kotlinx.coroutines.flow.StateFlow

internal interface FlightsPreferences {

    val arriveAirports: List<AirportDTO>

    val departAirports: List<AirportDTO>

    fun setDepartAirports(value: List<AirportDTO>)

    fun setArriveAirports(value: List<AirportDTO>)

    var lastSearchedDeparture: LocationInfo?

    var lastSearchedArrival: LocationInfo?

    var lastSearchedFlightDates: SelectedDates.FlightDates?

    fun observeUpdateSearchResults(): StateFlow<Boolean>

    var isUpdateSearchResults: Boolean

    fun clearLastSearch()

    /**
     * The implementation returns Long.MAX_VALUE until a value is written.
     */
    var resultsOutdatedTriggerTime: Long
}
