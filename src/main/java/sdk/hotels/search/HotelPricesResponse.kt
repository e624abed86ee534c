package sdk.hotels.search

/**
 * A started hotel search: its id, the gates asked, their names and the room types by id.
 */
data class HotelPricesResponse(
    val searchId: String,
    val gatesList: List<Int>,
    val gatesNames: Map<Int, String>,
    val roomTypes: Map<Int, RoomTypeModel>,
)
