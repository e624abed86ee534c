/*
 * Dagger module that supplies storage and configuration objects: five private SharedPreferences
 * files, each bound under its own qualifier, and wrapper classes built over them. It also provides
 * a language flow, a ContextProvider, a qualified String constant and the one Gson setup that
 * every wrapper receives. Each wrapper provider asks for a qualified SharedPreferences, so the
 * qualifier on a parameter decides which file that wrapper reads and writes. None of these methods
 * has a scope annotation, so Dagger calls them again for each injection request.
 */
package com.welvono.sdk.internal.core.di

import android.content.Context
import android.content.SharedPreferences
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.common.CommonPreferencesImpl
import com.welvono.sdk.internal.di.CommonPrefs
import com.welvono.sdk.internal.di.FavoriteFlightPrefs
import com.welvono.sdk.internal.di.FavoriteHotelPrefs
import com.welvono.sdk.internal.di.FlightPrefs
import com.welvono.sdk.internal.di.HotelPrefs
import com.welvono.sdk.internal.di.LocaleQualifier
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import com.welvono.sdk.internal.core.utils.ContextProvider
import java.time.LocalDate

@Module
internal object CoreModule {
    @Provides
    @CommonPrefs
    fun provideCommonPrefs(context: Context): SharedPreferences {
        // Android caches preference objects by name within a process, so repeat calls from this
        // unscoped provider share one backing file; MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(
            "ta_common_prefs",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @HotelPrefs
    fun provideHotelPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "ta_hotels_prefs",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @FavoriteHotelPrefs
    fun provideFavoriteHotelPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "ta_favorite_hotels_prefs",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @FlightPrefs
    fun provideFlightPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "ta_flights_prefs",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @FavoriteFlightPrefs
    fun provideFavoriteFlightPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "ta_favorite_flights_prefs",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @LocaleQualifier
    fun provideLanguage(context: Context): MutableStateFlow<String> {
        // The first entry is the primary locale, and language gives only the language part, for
        // example "en" for en-US. The flow is seeded once per call and does not follow later
        // configuration changes by itself.
        val languageCode = context.resources.configuration.locales[0].language
        return MutableStateFlow(languageCode)
    }

    @Provides
    fun provideContextProvider(context: Context): ContextProvider {
        return ContextProvider(context)
    }

    @Provides
    fun provideCommonPreferences(@CommonPrefs commonPrefs: SharedPreferences, gson: com.google.gson.Gson): CommonPreferences {
        return CommonPreferencesImpl(commonPrefs, gson)
    }

    @Provides
    fun provideFavoriteFlightsPreferences(
        @com.welvono.sdk.internal.di.FavoriteFlightPrefs favoriteFlightPrefs: SharedPreferences,
        gson: com.google.gson.Gson
    ): com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferences {
        return com.welvono.sdk.internal.core.prefs.flights.FavoriteFlightsPreferencesImpl(
            favoriteFlightPrefs,
            gson
        )
    }

    /**
     * Binds the HotelSearchRequirementsPreferences type, with its data kept in the favorite-hotels
     * file.
     */
    @Provides
    fun provideFavoriteHotelsPreferences(
        @com.welvono.sdk.internal.di.FavoriteHotelPrefs favoriteHotelsPrefs: SharedPreferences,
        gson: com.google.gson.Gson
    ): com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences {
        return com.welvono.sdk.internal.core.prefs.hotels.FavoriteHotelsPreferencesImpl(
            favoriteHotelsPrefs,
            gson
        )
    }

    @Provides
    fun provideFlightsPreferences(
        @com.welvono.sdk.internal.di.FlightPrefs flightPrefs: SharedPreferences,
        gson: com.google.gson.Gson
    ): com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences {
        return com.welvono.sdk.internal.core.prefs.flights.FlightsPreferencesImpl(flightPrefs, gson)
    }

    @Provides
    fun provideHotelsPreferences(
        @com.welvono.sdk.internal.di.HotelPrefs hotelsPrefs: SharedPreferences,
        gson: com.google.gson.Gson
    ): com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences {
        return com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferencesImpl(hotelsPrefs, gson)
    }

    /**
     * Bound under ApiKeyQualifier, so any String injected with that qualifier gets this constant.
     */
    @Provides
    @com.welvono.sdk.internal.di.ApiKeyQualifier
    fun getSdkVersion(): String {
        return "1.2.0-a150"
    }

    @Provides
    fun provideGson(): com.google.gson.Gson {
        // Lenient mode lets parsing accept relaxed JSON, such as unquoted names. LocalDate gets
        // two registered adapters, one named for writing and one for reading.
        return com.google.gson.GsonBuilder()
            .setLenient()
            .registerTypeAdapter(LocalDate::class.java, com.welvono.sdk.internal.core.utils.LocalDateSerializer())
            .registerTypeAdapter(LocalDate::class.java, com.welvono.sdk.internal.core.utils.LocalDateDeserializer())
            .create()
    }
}
