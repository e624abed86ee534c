/*
 * Builds HotelBadgeDTOs from badge definitions, taking the code from the caller (the map key) and
 * copying every other field unchanged.
 */
package app.hotels.search

import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO

internal fun HotelBadge.toHotelBadge(code: String): HotelBadgeDTO = HotelBadgeDTO(
    code = code,
    label = label,
    color = color,
    type = type,
    showOnSearchCard = showOnSearchCard,
    order = order
)

internal fun BadgeMapDto.toHotelBadges(): List<HotelBadgeDTO> = badges.map { (id, badge) ->
    badge.toHotelBadge(id)
}
