/*
 * One currency entry as Gson reads it from JSON; every field may be null, and toCurrencyDTO
 * decides which gaps drop the entry.
 */
package app.currency

import com.google.gson.annotations.SerializedName
internal class CurrencyItem {

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("sign")
    var sign: String? = null
        private set

    @SerializedName("format")
    var format: String? = null
        private set

    @SerializedName("popular")
    var popular: Boolean? = null
        private set

    /**
     * Nested object, null when the key is absent.
     */
    @SerializedName("abbreviation")
    var abbreviation: Abbreviation? = null
        private set
}
