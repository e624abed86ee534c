package com.welvono.sdk.hotels.utils

/** Sorts badges by their display order. */
internal class BadgeOrderComparator : Comparator<FoundHotelBadge> {
    /**
     * Lower order sorts first. Because sortedWith is stable, badges with equal order keep their
     * input order.
     */
    override fun compare(o1: FoundHotelBadge, o2: FoundHotelBadge): Int {
        return compareValues(o1.order, o2.order)
    }
}
