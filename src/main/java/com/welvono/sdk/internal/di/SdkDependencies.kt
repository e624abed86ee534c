package com.welvono.sdk.internal.di

import dispatchers.DispatcherProvider
import android.content.Context
import com.google.gson.Gson
import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

/**
 * Provision methods: a component that extends this interface exposes each binding below to code
 * outside the graph.
 */
interface SdkDependencies {
    // Base
    val context: Context
    /**
     * The qualifier keeps this flow distinct from any other MutableStateFlow<String> binding.
     */
    @get:LocaleQualifier
    val events: MutableStateFlow<String>
    val dispatcherProvider: DispatcherProvider
    val analytics: AnalyticsTracker
    val retrofitBuilder: Retrofit.Builder
    /**
     * The qualifier lets Dagger tell this builder apart from the unqualified Retrofit.Builder
     * above, since both have the same type.
     */
    @get:RetrofitBuilderQualifier
    val secondaryRetrofitBuilder: Retrofit.Builder
    val retrofit: Retrofit
    val gson: Gson

    // Common
    @get:ApiKeyQualifier
    val apiKey: String
    val commonPrefs: CommonPreferences

    // Flights
    val flightSearchPrefs: FlightsPreferences
    val flightPrefs: FavoriteFlightsPreferences

    // Hotels
    val hotelSearchPrefs: HotelsPreferences
    val hotelPrefs: HotelSearchRequirementsPreferences
}
