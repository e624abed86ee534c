/*
 * Declares what the hotels code needs from outside: a context, an app-wide coroutine scope, a
 * Retrofit builder and preference stores.
 */
package com.welvono.sdk.hotels.di

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelSearchRequirementsPreferences
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

internal interface HotelsDependencies {
    fun getContext(): Context

    /**
     * LocaleQualifier marks which String state flow is meant here; being mutable, holders may also
     * write to it.
     */
    @LocaleQualifier
    fun getLanguageFlow(): MutableStateFlow<String>

    fun getAppScope(): CoroutineScope

    fun getRetrofitBuilder(): Retrofit.Builder

    fun getHotelsPrefs(): HotelSearchRequirementsPreferences

    fun getHotelsPrefsStore(): HotelsPreferences

    fun getCommonPrefs(): CommonPreferences
}
