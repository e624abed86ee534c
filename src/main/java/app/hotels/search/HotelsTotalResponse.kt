package app.hotels.search

import n6.c_2

/**
 * The total is nullable, so a missing count is not the same as zero.
 */
class HotelsTotalResponse(
    @c_2("total")
    val total: Int?,
)
