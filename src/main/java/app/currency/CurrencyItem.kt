package app.currency

import com.google.gson.annotations.SerializedName as c_2
/**
 * Any field may be null; toCurrencyDTO drops items lacking code, name or sign.
 */
internal class CurrencyItem {

    @c_2("code")
    var code: String? = null
        private set

    @c_2("name")
    var name: String? = null
        private set

    @c_2("sign")
    var sign: String? = null
        private set

    @c_2("format")
    var format: String? = null
        private set

    @c_2("popular")
    var popular: Boolean? = null
        private set

    @c_2("abbreviation")
    var abbreviation: Abbreviation? = null
        private set
}
