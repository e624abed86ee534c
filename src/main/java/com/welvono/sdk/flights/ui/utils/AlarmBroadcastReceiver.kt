/*
 * Handles any broadcast it receives by setting a preferences flag that marks flight search results
 * for updating. It does not read the intent or its action, so every delivery sets the flag.
 */
package com.welvono.sdk.flights.ui.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import javax.inject.Inject

internal class AlarmBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var flightsPrefs: FlightsPreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs before the field is read, since flightsPrefs is lateinit and would throw if
        // accessed uninjected.
        FlightsComponent.component.injectAlarmBroadcastReceiver(this)
        flightsPrefs.isUpdateSearchResults = true
    }

}
