/*
 * Converts the deserialized badge response into SDK models. Each badge definition takes its map
 * key as its code, and each assignment's entries are mapped one by one. A missing filter vibe or
 * badge becomes an empty value.
 */
package app.hotels.search

import sdk.hotels.search.BadgesInfoModel
import sdk.hotels.search.BadgesResponseModel

internal fun BadgesInfo.toBadgesInfoModel(): BadgesInfoModel = BadgesInfoModel(
    badges = badges.mapValues { (id, badge) -> badge.toHotelBadge(id) },
    badgesAssignment = badgesAssignment.mapValues { (_, badgeAssignment) ->
        badgeAssignment.badges.map(SearchCardVisibility::toBadgeAssignmentModel)
    },
    filterVibe = filterVibe?.badge.orEmpty()
)

/**
 * hotelsRank is passed through unchanged; only badgesInfo is converted.
 */
internal fun BadgesResponse.toBadgesResponseModel(): BadgesResponseModel = BadgesResponseModel(
    badgesInfo = badgesInfo.toBadgesInfoModel(),
    hotelsRank = hotelsRank
)
