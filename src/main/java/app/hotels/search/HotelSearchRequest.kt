package app.hotels.search

import java.time.LocalDate
import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of a search over the given hotels.
 */
internal class HotelSearchRequest(
    @c_2("hotels_ids")
    val hotelsIds: List<Int>,
    @c_2("check_in")
    val checkIn: LocalDate?,
    @c_2("check_out")
    val checkOut: LocalDate?,
    @c_2("locale")
    val locale: String,
    @c_2("rooms")
    val rooms: List<RoomRequest>,
    @c_2("currency")
    val currency: String,
    @c_2("user_id")
    val userId: String,
    @c_2("client_device_host")
    val clientDeviceHost: String,
    @c_2("ref_source")
    val refSource: String,
)
