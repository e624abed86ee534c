/*
 * Contract for the saved favorite flights: read or replace the list, or observe it as a StateFlow.
 */
package com.welvono.sdk.internal.core.prefs.flights

import com.welvono.sdk.internal.domain.flights.TicketsInfo
import kotlinx.coroutines.flow.StateFlow

internal interface FavoriteFlightsPreferences {

    fun observeFavoriteFlights(): StateFlow<List<TicketsInfo>>

    var favoriteFlights: List<TicketsInfo>
}
