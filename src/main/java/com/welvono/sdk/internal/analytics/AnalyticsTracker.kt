/*
 * Declares the analytics contract: event tracking, user id, user properties and an AppsFlyerLib
 * instance.
 */
package com.welvono.sdk.internal.analytics

import com.appsflyer.AppsFlyerLib

internal interface AnalyticsTracker {
    val appsFlyerLib: AppsFlyerLib

    fun trackEvent(event: AnalyticsEvent)
    fun setUserId(userId: String?)
    fun setUserProperty(key: String, value: String?)
    fun setUserProperties(props: Map<String, String?>)
}
