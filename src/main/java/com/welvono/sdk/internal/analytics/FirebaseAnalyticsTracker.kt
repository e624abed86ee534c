/*
 * Sends analytics to Firebase Analytics, keeps the Crashlytics user id in step and holds the
 * AppsFlyer instance. Event names, parameter keys and property keys pass through
 * toFirebaseEventName, while values are left unchanged. The Firebase instance is fetched from
 * AppContextHolder.context when the tracker is constructed, so that context must be set first.
 */
package com.welvono.sdk.internal.analytics

import com.welvono.sdk.internal.core.utils.AppContextHolder
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvono.sdk.internal.logger.Logger

internal class FirebaseAnalyticsTracker : AnalyticsTracker {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.context)
    override val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    private fun String.toFirebaseEventName(): String {
        // Dots and spaces become underscores, e.g. "hotel search.open" gives "hotel_search_open".
        return replace(Regex("[. ]"), "_")
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
        // Crashlytics is given an empty string when userId is null.
        FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
    }

    override fun trackEvent(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(
            event.name.toFirebaseEventName(),
            event.params?.mapKeys { it.key.toFirebaseEventName() }.toBundle()
        )
        // The log shows the name and parameters before conversion.
        Logger.log("Analytics trackEvent ${event.name} ${event.params}")
    }

    override fun setUserProperty(key: String, value: String?) {
        // A null value returns early, so nothing is sent for that key.
        value ?: return
        firebaseAnalytics.setUserProperty(
            key.toFirebaseEventName(),
            value
        )
    }

    override fun setUserProperties(props: Map<String, String?>) {
        // Each entry goes through setUserProperty, so null values are skipped and keys are
        // converted one by one.
        props.forEach {
            setUserProperty(it.key, it.value)
        }
    }
}
