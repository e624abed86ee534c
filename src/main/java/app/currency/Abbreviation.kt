package app.currency

import com.google.gson.annotations.SerializedName as c_2
/**
 * Every field may stay null; toAbbreviationDTO passes nulls through unchanged.
 */
internal class Abbreviation {

    @c_2("divider")
    var divider: Long? = null
        private set

    @c_2("fraction_digits")
    var fractionDigits: Int? = null
        private set

    @c_2("suffix")
    var suffix: String? = null
        private set
}
