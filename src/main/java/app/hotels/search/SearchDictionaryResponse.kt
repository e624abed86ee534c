package app.hotels.search

import com.google.gson.annotations.SerializedName as c_2
/**
 * The hotels and locations maps are required, while trustyou and pois may be absent.
 */
internal class SearchDictionaryResponse(
    /**
     * Отели
     */
    @c_2("hotels")
    val hotels: Map<String, HotelDto>,
    @c_2("trustyou")
    val trustyou: Map<String, TrustYouSummary>?,
    @c_2("pois")
    val pois: Map<String, PoiDto>?,
    /**
     * Локации
     */
    @c_2("locations")
    val locations: Map<String, LocationResponse>,
)
