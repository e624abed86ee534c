/*
 * Geo-IP lookup result read by Gson; toGeoIPDTO rejects it when iata or name is missing or empty.
 */
package app.currency

import com.google.gson.annotations.SerializedName
internal class GeoIPResponse {

    @SerializedName("iata")
    var iata: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("country_name")
    var countryName: String? = null
        private set

    /**
     * Passed through unparsed as a single string.
     */
    @SerializedName("coordinates")
    var coordinates: String? = null
        private set
}
