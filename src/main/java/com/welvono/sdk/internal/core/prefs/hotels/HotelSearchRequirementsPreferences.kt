/*
 * Contract for a stored list of hotel search requirements, both readable and writable, and
 * observable as a StateFlow.
 */
package com.welvono.sdk.internal.core.prefs.hotels

import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import kotlinx.coroutines.flow.StateFlow

internal interface HotelSearchRequirementsPreferences {

    fun observeHotelSearchRequirements(): StateFlow<List<HotelSearchRequirements>>

    var hotelSearchRequirements: List<HotelSearchRequirements>
}
