package app.flights.search

import com.google.gson.Gson
import com.welvono.sdk.internal.domain.flights.FiltersRequestDTO

/**
 * The filters as the JSON text that the ticket schedule query carries.
 */
internal fun FiltersRequestDTO.toInternalFiltersRequest(): String = Gson().toJson(toFiltersParams())
