/*
 * Converts found hotels into selectable hotel rows, keeping only id and name and leaving the
 * divider padding at its default.
 */
package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.hotels.utils.FoundHotel

internal fun FoundHotel.toSelectHotelItem(): SelectHotelItem {
    return SelectHotelItem(
        id = id,
        name = name
    )
}

/**
 * Keeps the order of the input list, so row order matches the order of the found hotels.
 */
internal fun List<FoundHotel>.toSelectHotelItems(): List<SelectHotelItem> {
    return map { it.toSelectHotelItem() }
}
