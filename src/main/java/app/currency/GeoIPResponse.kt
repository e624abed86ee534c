package app.currency

import com.google.gson.annotations.SerializedName as c_2
/**
 * Nullable fields; toGeoIPDTO returns null unless iata and name are non-empty.
 */
internal class GeoIPResponse {

    @c_2("iata")
    var iata: String? = null
        private set

    @c_2("name")
    var name: String? = null
        private set

    @c_2("country_name")
    var countryName: String? = null
        private set

    @c_2("coordinates")
    var coordinates: String? = null
        private set
}
