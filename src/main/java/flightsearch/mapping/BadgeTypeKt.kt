/*
 * Converts badge strings to BadgeType values. hasBadgeType compares against each constant's type
 * field ignoring case, while toBadgeType matches fixed lowercase literals, so the two can disagree
 * on differently cased input.
 */
package flightsearch.mapping

import com.welvono.sdk.internal.domain.flights.BadgeType

fun hasBadgeType(type: String?): Boolean =
    BadgeType.values().any { it.type.equals(type, ignoreCase = true) }

/**
 * Comparison is exact and case-sensitive; any string not listed here, or written in other case,
 * maps to NONE instead of failing.
 */
fun String.toBadgeType(): BadgeType =
    when (this) {
        "departure_morning_arrival_evening" -> BadgeType.DEPARTURE_MORNING_ARRIVAL_EVENING
        "direct_many" -> BadgeType.DIRECT_MANY
        "cheapest_baggage" -> BadgeType.CHEAPEST_BAGGAGE
        "fastest" -> BadgeType.FASTEST
        "cheapest_direct_baggage" -> BadgeType.CHEAPEST_DIRECT_BAGGAGE
        "popular" -> BadgeType.POPULAR
        "arrival_evening" -> BadgeType.ARRIVAL_EVENING
        "cheapest_direct" -> BadgeType.CHEAPEST_DIRECT
        "direct_one" -> BadgeType.DIRECT_ONE
        "popular_also" -> BadgeType.POPULAR_ALSO
        "departure_morning" -> BadgeType.DEPARTURE_MORNING
        "recommended" -> BadgeType.RECOMMENDED
        "cheapest" -> BadgeType.CHEAPEST
        "popular_direct" -> BadgeType.POPULAR_DIRECT
        "cheapest_convenient" -> BadgeType.CHEAPEST_CONVENIENT
        "convenient" -> BadgeType.CONVENIENT
        "cheapest_convenient_baggage" -> BadgeType.CHEAPEST_CONVENIENT_BAGGAGE
        else -> BadgeType.NONE
    }
