/*
 * Lists the objects the SDK graph hands out to components that depend on it, grouped into shared
 * infrastructure, common settings, flight settings and hotel settings. Some bindings share a type
 * and are told apart only by qualifier annotations, so a caller must use the matching qualifier to
 * get the intended instance.
 */
package com.welvono.sdk.internal.di

import okhttp3.OkHttpClient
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

internal interface SdkDependencies {
    // Base
    fun context(): Context
    @LocaleQualifier
    fun events(): MutableStateFlow<String>
    fun dispatcherProvider(): OkHttpClient
    /** The same client as dispatcherProvider, under the name the hotels component asks for. */
    fun httpClient(): OkHttpClient
    fun analytics(): AnalyticsTracker
    fun retrofitBuilder(): Retrofit.Builder
    /**
     * Without this qualifier the request resolves to the unqualified builder from retrofitBuilder,
     * not to this second one.
     */
    @RetrofitBuilderQualifier
    fun secondaryRetrofitBuilder(): Retrofit.Builder
    fun retrofit(): Retrofit
    fun gson(): Gson

    // Common
    @ApiKeyQualifier
    fun apiKey(): String
    fun commonPrefs(): CommonPreferences

    // Flights
    fun flightSearchPrefs(): FlightsPreferences
    fun flightPrefs(): FavoriteFlightsPreferences

    // Hotels
    fun hotelSearchPrefs(): HotelsPreferences
    fun hotelPrefs(): HotelSearchRequirementsPreferences
}
