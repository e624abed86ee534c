package com.welvono

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import com.welvono.sdk.config.AdvertisingConfig
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.EnabledInfoItems
import com.welvono.sdk.config.IconsType
import com.welvono.sdk.config.SdkConfig
import com.welvono.sdk.config.TravelSdk

/**
 * Starts the SDK with the app's own values and creates the channel push notifications are posted on.
 */
class TravelApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        TravelSdk.init(this, buildSdkConfig())
    }

    private fun buildSdkConfig() = SdkConfig(
        apiKey = getString(R.string.app_api_key),
        marker = getString(R.string.app_marker),
        clientDeviceHost = getString(R.string.app_client_device_host),
        cornerType = CornerType.getByName(getString(R.string.app_corner_type)),
        icons = IconsType.getByName(getString(R.string.app_icons_type)),
        advertising = AdvertisingConfig(),
        sharingLink = getString(R.string.app_sharing_link),
        email = getString(R.string.app_feedback_email),
        appVersion = BuildConfig.VERSION_NAME,
        enabledInfoItems = resources.getStringArray(R.array.app_enabled_info_items)
            .mapNotNull { EnabledInfoItems.getByName(it) },
        // The one setting of a run here: the address of the local replacement of the backend.
        baseUrlOverride = System.getProperty(BACKEND_URL_PROPERTY),
    )

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            TravelAppMessagingService.NOTIFICATION_CHANNEL_ID,
            getString(R.string.app_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        )
        getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    companion object {
        /** System property naming the server every request goes to, e.g. http://127.0.0.1:8787. */
        const val BACKEND_URL_PROPERTY = "welvono.backend.url"
    }
}
