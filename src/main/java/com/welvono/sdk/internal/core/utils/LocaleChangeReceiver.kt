/*
 * Broadcast receiver that pushes the device's primary language code into an injected, shared
 * MutableStateFlow when the system locale changes.
 */
package com.welvono.sdk.internal.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.di.SdkComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

internal class LocaleChangeReceiver : BroadcastReceiver() {

    @Inject
    @LocaleQualifier
    lateinit var localeStateFlow: MutableStateFlow<String>

    override fun onReceive(context: Context, intent: Intent) {
        // Injection runs on each broadcast, before the field is read.
        SdkComponent.component.configure(this@LocaleChangeReceiver)
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            // Only the language is kept, for example "en" from en_US, and a StateFlow ignores an
            // equal value, so a region-only change emits nothing.
            localeStateFlow.value = context.resources.configuration.locales[0].language
        }
    }
}
