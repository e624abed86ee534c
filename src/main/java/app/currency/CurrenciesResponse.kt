package app.currency

import com.google.gson.annotations.SerializedName as c_2
internal class CurrenciesResponse {

    /**
     * Reading meta before it is set throws UninitializedPropertyAccessException, including during
     * mapping.
     */
    @c_2("meta")
    lateinit var meta: List<CurrencyItem>
        private set
}
