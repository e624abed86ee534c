package app.currency

import n6.c_2

internal class CurrenciesResponse {

    /**
     * Reading meta before it is set throws UninitializedPropertyAccessException, including during
     * mapping.
     */
    @c_2("meta")
    lateinit var meta: List<CurrencyItem>
        private set
}
