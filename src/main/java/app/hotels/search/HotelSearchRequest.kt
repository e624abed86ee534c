package app.hotels.search

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * Body of a search over the given hotels.
 */
internal class HotelSearchRequest(
    @SerializedName("hotels_ids")
    val hotelsIds: List<Int>,
    @SerializedName("check_in")
    val checkIn: LocalDate?,
    @SerializedName("check_out")
    val checkOut: LocalDate?,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("rooms")
    val rooms: List<RoomRequest>,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("client_device_host")
    val clientDeviceHost: String,
    @SerializedName("ref_source")
    val refSource: String,
)
