/*
 * Gson model of one airport; every field is nullable, and toAirportDto rejects entries missing the
 * required ones.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class AirportResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("coords")
    val coords: Coordinates?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("latin_name")
    val latinName: String?
)
