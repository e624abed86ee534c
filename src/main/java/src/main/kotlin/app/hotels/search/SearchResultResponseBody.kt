package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * hotels is nullable, but gates and stop are declared non-null.
 */
internal data class SearchResultBody(
    @c_2("gates") val gates: Map<Int, Gate>,
    @c_2("stop") val isStop: Boolean,
    @c_2("hotels") val hotels: Map<Int, SearchResultHotelsResponseBody>?
)
