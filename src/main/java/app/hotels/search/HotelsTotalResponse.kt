package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * The total is nullable, so a missing count is not the same as zero.
 */
class HotelsTotalResponse(
    @c_2("total")
    val total: Int?,
)
