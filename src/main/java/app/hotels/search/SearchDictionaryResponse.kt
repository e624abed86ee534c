/*
 * Dictionaries for search results: hotels and locations keyed by string and declared non-null,
 * plus optional trustyou summaries and points of interest.
 */
package app.hotels.search

import com.google.gson.annotations.SerializedName
internal class SearchDictionaryResponse(
    /**
     * Отели
     */
    @SerializedName("hotels")
    val hotels: Map<String, HotelDto>,
    @SerializedName("trustyou")
    val trustyou: Map<String, TrustYouSummary>?,
    @SerializedName("pois")
    val pois: Map<String, PoiDto>?,
    /**
     * Локации
     */
    @SerializedName("locations")
    val locations: Map<String, LocationResponse>,
)
