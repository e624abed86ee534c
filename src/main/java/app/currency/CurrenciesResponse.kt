/*
 * Gson-read top-level response whose "meta" array holds the currency items.
 */
package app.currency

import com.google.gson.annotations.SerializedName
internal class CurrenciesResponse {

    @SerializedName("meta")
    lateinit var meta: List<CurrencyItem>
        private set
}
