/*
 * Gson-filled abbreviation settings for a currency; each field stays null when its JSON key is
 * absent.
 */
package app.currency

import com.google.gson.annotations.SerializedName
internal class Abbreviation {

    @SerializedName("divider")
    var divider: Long? = null
        private set

    @SerializedName("fraction_digits")
    var fractionDigits: Int? = null
        private set

    @SerializedName("suffix")
    var suffix: String? = null
        private set
}
