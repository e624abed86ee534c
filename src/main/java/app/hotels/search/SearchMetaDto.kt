package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * gatesNames and roomTypes are keyed by Int; gatesList keeps its received order.
 */
internal class SearchMetaDto(
    @c_2("search_id")
    val searchId: String,
    @c_2("gates_list")
    val gatesList: List<Int>,
    @c_2("gates_names")
    val gatesNames: Map<Int, String>,
    @c_2("room_types")
    val roomTypes: Map<Int, NamedType>
)
