/*
 * Declares the values an info feature graph reads from the SDK graph.
 */
package com.welvono.sdk.feature.info.di

import android.content.Context
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

internal interface InfoDependencies {
    val context: Context
    val tracker: OkHttpClient
    val retrofitBuilder: Retrofit.Builder
    val commonPrefs: CommonPreferences
    /**
     * A mutable flow, so holders can both observe the locale string and change it.
     */
    @get:LocaleQualifier val localeFlow: MutableStateFlow<String>
}
