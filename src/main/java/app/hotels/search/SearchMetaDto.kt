/*
 * Gson model of search metadata: the search id, the list of gate ids, gate names keyed by id, and
 * room types keyed by Int.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class SearchMetaDto(
    @SerializedName("search_id")
    val searchId: String,
    @SerializedName("gates_list")
    val gatesList: List<Int>,
    @SerializedName("gates_names")
    val gatesNames: Map<Int, String>,
    @SerializedName("room_types")
    val roomTypes: Map<Int, NamedType>
)
