package sdk.hotels.search

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import sdk.hotels.badges.BadgeAssignmentModel

/**
 * The search badges by code, the badges assigned to each hotel id, and the badge codes offered as
 * atmosphere filters.
 */
internal data class BadgesInfoModel(
    val badges: Map<String, HotelBadgeDTO> = emptyMap(),
    val badgesAssignment: Map<Int, List<BadgeAssignmentModel>> = emptyMap(),
    val filterVibe: List<String> = emptyList(),
)
