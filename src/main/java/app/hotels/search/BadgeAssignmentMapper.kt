/*
 * Maps a search-card visibility entry to the SDK badge assignment model, passing the visibility
 * flag first and then the code.
 */
package app.hotels.search

import sdk.hotels.badges.BadgeAssignmentModel

internal fun SearchCardVisibility.toBadgeAssignmentModel() = BadgeAssignmentModel(
    showOnSearchCard,
    code
)
