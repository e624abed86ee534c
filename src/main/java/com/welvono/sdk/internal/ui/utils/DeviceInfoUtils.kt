/*
 * Reads device and system state for the SDK: the appearance of the window bars, connection and
 * carrier details, location permission and the last location fix, layout direction and app
 * version. Each getter works on its own from a Context. buildTrackingParams combines several of
 * them (carrier name, MCC/MNC, app version) with Build values and the secure Android ID into one
 * query string through buildQueryString. DeviceInfoUtils and hasLocationPermission expose the same
 * helpers as functions taking a Context or Activity. The DeviceInfoUtils forwarder for
 * buildTrackingParams leaves hotelInfo false.
 */
package com.welvono.sdk.internal.ui.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.welvono.sdk.R
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.internal.utils.buildQueryString
import com.welvono.sdk.internal.utils.getEncodedAppName
import timber.log.Timber
internal fun Activity.setStatusBarLight(isLight: Boolean) {
    // A light status bar appearance means dark icons are drawn, for use over a light background.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
}

internal fun Activity.setNavigationBarLight(isLight: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = isLight
}

/**
 * Returns "-" when there is no active network or its capabilities are unavailable, and "?" for an
 * unknown transport or radio type. Transports are tested in order, so a network with both Wi-Fi
 * and cellular reports "WIFI". Only cellular looks up the radio type and maps it to a generation
 * label; for example, NETWORK_TYPE_HSPA gives "3G".
 */
internal fun Context.getNetworkType(): String {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetwork ?: return "-"
    val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return "-"
    return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
        "WIFI"
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
        "ETHERNET"
    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        when (tm.dataNetworkType) {
            TelephonyManager.NETWORK_TYPE_GPRS -> "2G"
            TelephonyManager.NETWORK_TYPE_EDGE -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS -> "3G"
            TelephonyManager.NETWORK_TYPE_CDMA -> "2G"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G"
            TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "3G"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "3G"
            TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
            TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_EHRPD -> "3G"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            19 -> "4G" // LTE carrier aggregation (hidden constant)
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "?"
        }
    } else {
        "?"
    }
}

internal fun Context.getSimOperatorName(): String? {
    // The safe cast gives null when no telephony service is returned, and an empty operator name
    // is also turned into null.
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return tm?.simOperatorName?.ifEmpty { null }
}

internal fun Context.isCoarseLocationGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_COARSE_LOCATION
) == PackageManager.PERMISSION_GRANTED

internal fun Context.isFineLocationGranted(): Boolean = ContextCompat.checkSelfPermission(
    this,
    Manifest.permission.ACCESS_FINE_LOCATION
) == PackageManager.PERMISSION_GRANTED

internal fun Context.isLocationPermissionGranted(): Boolean {
    return isCoarseLocationGranted() || isFineLocationGranted()
}

internal fun Context.isRightToLeft(): Boolean {
    // Reads a boolean resource, so the result follows the resource qualifiers chosen for the
    // current configuration.
    return resources.getBoolean(R.bool.is_right_to_left)
}

/**
 * Any failure, including a null versionName, is reported through Timber.e and yields "0.0".
 */
internal fun Context.getAppVersionName(): String = runCatching {
    packageManager.getPackageInfo(packageName, 0).versionName!!
}.onFailure { Timber.e(it) }.getOrDefault("0.0")

internal fun Context.getLastKnownLocation(): Location? {
    ContextCompat.getSystemService(this, LocationManager::class.java)?.let { lm ->
        var location: Location? = null
        // Only enabled providers are queried. Among their cached fixes, the one with the smallest
        // accuracy radius wins, so a 10 m fix replaces a 50 m one. Returns null when there is no
        // LocationManager or no provider has a fix.
        lm.getProviders(true).forEach {
            lm.getLastKnownLocation(it)?.let { l ->
                if (location == null || l.accuracy < location!!.accuracy) {
                    location = l
                }
            }
        }
        return location
    }
    return null
}

// Mobile Country Code — the first three digits of the network operator
// Mobile Network Code — the remaining digits of the network operator
internal fun Context.getMccMnc(): Pair<String?, String?> {
    (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).apply {
        // Example: "310260" splits into ("310", "260"). An empty operator string gives (null,
        // null), and so does a null one, through the fallback below.
        networkOperator?.let {
            return Pair(if (TextUtils.isEmpty(it)) {
                null
            } else {
                it.substring(0, 3)
            }, if (TextUtils.isEmpty(it)) {
                null
            } else {
                it.substring(3)
            })
        }
    }
    return Pair(null, null)
}

@SuppressLint("HardwareIds")
internal fun Context.buildTrackingParams(
    search: Boolean = true,
    deviceId: String,
    hotelInfo: Boolean = false
): String {
    val source = if (search) "search" else "click"
    val application = getEncodedAppName()
    val token = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    // RELEASE_OR_CODENAME exists from API 30 (R), so older devices fall back to RELEASE.
    val osVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Build.VERSION.RELEASE_OR_CODENAME
    } else {
        Build.VERSION.RELEASE
    }
    val api = Build.VERSION.SDK_INT.toString()
    val model = Build.MODEL
    val network: String? = null
    val carrierName = getSimOperatorName()
    val mnc = getMccMnc()
    // hotelInfo true uses a fixed host value. Otherwise the host is the wlsdk string resource, a
    // colon, and the configured clientDeviceHost.
    val hostLocation = if (hotelInfo) {
        "android.phone.wlapp"
    } else {
        "${getString(R.string.wlsdk)}:${TravelSdk.config.clientDeviceHost}"
    }
    // The map keys become the query parameter names. version is this app's versionName, or "0.0"
    // when it cannot be read.
    return buildQueryString(
        mapOf(
            "type" to "mobile",
            "source" to source,
            "application" to application,
            "token" to token,
            "os" to "android",
            "os_version" to osVersion,
            "os_api_level" to api,
            "device_model_key" to model,
            "network" to network,
            "carrier_name" to carrierName,
            "mobile_country_code" to mnc.first,
            "mobile_network_code" to mnc.second,
            "host" to hostLocation,
            "device_id" to deviceId,
            "version" to getAppVersionName(),
            "whitelabel_version" to "1.2.0"
        )
    )
}

/**
 * Object form of the helpers above, as the screens and use cases call them.
 */
internal object DeviceInfoUtils {
    fun isRightToLeft(context: Context): Boolean = context.isRightToLeft()

    fun isLocationPermissionGranted(context: Context): Boolean = context.isLocationPermissionGranted()

    fun getLastKnownLocation(context: Context): Location? = context.getLastKnownLocation()

    fun setStatusBarLight(activity: Activity, isLight: Boolean) = activity.setStatusBarLight(isLight)

    fun setNavigationBarLight(activity: Activity, isLight: Boolean) = activity.setNavigationBarLight(isLight)

    /**
     * isRequest true marks a search request, false a click; anonymousId is sent as the device id.
     */
    fun buildTrackingParams(context: Context, isRequest: Boolean, anonymousId: String): String =
        context.buildTrackingParams(search = isRequest, deviceId = anonymousId)
}

/**
 * Same check as DeviceInfoUtils.isLocationPermissionGranted: true when either coarse or fine
 * location is granted.
 */
internal fun hasLocationPermission(context: Context): Boolean = context.isLocationPermissionGranted()
