/*
 * Wraps one nullable count read from the key total.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
class HotelsTotalResponse(
    @SerializedName("total")
    val total: Int?,
)
