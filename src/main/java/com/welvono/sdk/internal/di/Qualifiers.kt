package com.welvono.sdk.internal.di

import javax.inject.Qualifier
import javax.inject.Scope

/** The app-locale flow (`MutableStateFlow<String>` with the current language code). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocaleQualifier

/** The SDK version string exposed as `SdkDependencies.apiKey()`. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiKeyQualifier

/** The Retrofit.Builder with ResponseConverterFactory, beside the Gson one. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitBuilderQualifier

/** The hotels Retrofit. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HotelsRetrofitQualifier

/** SharedPreferences `ta_common_prefs`. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonPrefs

/** SharedPreferences `ta_flights_prefs`. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightPrefs

/** SharedPreferences `ta_favorite_flights_prefs`. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoriteFlightPrefs

/** SharedPreferences `ta_hotels_prefs`. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HotelPrefs

/** SharedPreferences `ta_favorite_hotels_prefs`. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoriteHotelPrefs

/** One instance per feature component (flights, info). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope

/** One instance per hotels component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HotelComponentScope
