/*
 * Gson data class of search results: gates and optional hotels, both keyed by integer, plus the
 * "stop" flag exposed as isStop.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal data class SearchResultBody(
    @SerializedName("gates") val gates: Map<Int, Gate>,
    @SerializedName("stop") val isStop: Boolean,
    @SerializedName("hotels") val hotels: Map<Int, SearchResultHotelsResponseBody>?
)
