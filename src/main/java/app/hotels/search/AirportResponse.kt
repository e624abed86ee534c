package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field is nullable; toAirportDto rejects entries lacking id, code, coords or name.
 */
internal class AirportResponse(
    @c_2("id")
    val id: Int?,
    @c_2("code")
    val code: String?,
    @c_2("coords")
    val coords: Coordinates?,
    @c_2("name")
    val name: String?,
    @c_2("latin_name")
    val latinName: String?
)
