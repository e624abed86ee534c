/*
 * Lists the ticket badge kinds, each with the lowercase string the backend sends for it. BadgesDTO
 * parcels a badge by its constant name through valueOf, not by this string. Renaming a constant
 * therefore breaks reading data written under the old name.
 */
package com.welvono.sdk.internal.domain.flights

import androidx.annotation.Keep

/**
 * Ticket badge kinds, with the type string the backend sends.
 */
@Keep
enum class BadgeType(val type: String) {
    CHEAPEST("cheapest"),
    FASTEST("fastest"),
    RECOMMENDED("recommended"),
    POPULAR("popular"),
    POPULAR_ALSO("popular_also"),
    POPULAR_DIRECT("popular_direct"),
    CONVENIENT("convenient"),
    CHEAPEST_CONVENIENT("cheapest_convenient"),
    CHEAPEST_CONVENIENT_BAGGAGE("cheapest_convenient_baggage"),
    CHEAPEST_BAGGAGE("cheapest_baggage"),
    CHEAPEST_DIRECT("cheapest_direct"),
    CHEAPEST_DIRECT_BAGGAGE("cheapest_direct_baggage"),
    DIRECT_ONE("direct_one"),
    DIRECT_MANY("direct_many"),
    DEPARTURE_MORNING("departure_morning"),
    ARRIVAL_EVENING("arrival_evening"),
    DEPARTURE_MORNING_ARRIVAL_EVENING("departure_morning_arrival_evening"),
    NONE("none"),
}
