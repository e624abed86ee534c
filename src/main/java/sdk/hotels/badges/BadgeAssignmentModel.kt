package sdk.hotels.badges

/**
 * A badge assigned to a hotel: isActive tells whether it shows on the search card.
 */
data class BadgeAssignmentModel(
    val isActive: Boolean,
    val badgeId: String,
)
