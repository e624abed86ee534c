/*
 * Checks whether GPS location is on. If it is not, Play services is asked whether the device's
 * location settings satisfy a high-accuracy request, and the outcome is reported through
 * callbacks. The Context extension holds the logic. The object and the top-level function both
 * forward to it with the same arguments.
 */
package com.welvono.sdk.hotels.utils

import android.content.Context
import android.location.LocationManager

import androidx.core.content.getSystemService

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

internal fun Context.ensureLocationEnabled(
    onSuccess: () -> Unit,
    onFailure: (Exception) -> Unit
) {
    // If no LocationManager is available, the function returns without calling either callback.
    val locationManager = getSystemService<LocationManager>() ?: return

    // With GPS already enabled, onSuccess runs at once on the calling thread; otherwise a callback
    // runs later, when the settings task completes.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // The 10000 ms interval and 5000 ms fastest interval only shape the request whose settings
        // are checked; no location updates are started here.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        // An exception from the settings check is passed to onFailure unchanged.
        task.addOnSuccessListener { onSuccess() }
            .addOnFailureListener(onFailure)
    } else {
        onSuccess()
    }
}

/**
 * Object form of ensureLocationEnabled, as the map screen calls it.
 */
internal object LocationSettingsHelper {
    fun ensureLocationEnabled(context: Context, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) =
        context.ensureLocationEnabled(onSuccess, onFailure)
}

internal fun checkLocationSettings(context: Context, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) =
    context.ensureLocationEnabled(onSuccess, onFailure)
