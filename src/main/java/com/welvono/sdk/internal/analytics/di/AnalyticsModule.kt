/*
 * Dagger module that supplies AnalyticsTracker as a FirebaseAnalyticsTracker. The provider has no
 * scope, so each injection gets a new one.
 */
package com.welvono.sdk.internal.analytics.di

import com.welvono.sdk.internal.analytics.AnalyticsTracker
import com.welvono.sdk.internal.analytics.FirebaseAnalyticsTracker
import dagger.Module
import dagger.Provides

@Module
internal object AnalyticsModule {
    @Provides
    fun provideAnalytics(): AnalyticsTracker = FirebaseAnalyticsTracker()
}
