/*
 * Copies a suggest item's name and type into an SDK HotelOffer.
 */
package app.hotels.search

import sdk.hotels.search.HotelOffer

internal fun SuggestItem.toSuggestModel(): HotelOffer = HotelOffer(
    name = name,
    type = type
)
