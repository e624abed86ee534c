package sdk.hotels.search

/**
 * An agency (gate) that answered the hotel search; isSelected marks it in the agencies filter.
 */
data class AgencyGate(
    val name: String,
    val type: String,
    val isSelected: Boolean = false,
)
