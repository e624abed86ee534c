package sdk.hotels.search

/**
 * One poll of the hotel search: the gates that answered, whether the search is over, and the
 * proposals by hotel id.
 */
data class AvailabilityModel(
    val gates: Map<Int, AgencyGate>,
    val isStop: Boolean,
    val hotels: Map<Int, SearchResultHotelsDTO>,
)
