/*
 * Drives the messaging service directly through Robolectric. A RemoteMessage built from a bundle
 * of notification keys plus a deeplink extra goes to onMessageReceived, and the posted
 * notification is read back from the shadow NotificationManager to check its channel, its texts
 * and the activity its tap starts. The second test passes a token to onNewToken and reads it back
 * from the debug_menu preferences.
 */
package com.welvono

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.welvono.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P3: a push message becomes a notification on the app's channel; a new token is kept. */
@RunWith(RobolectricTestRunner::class)
class TravelAppMessagingServiceTest : BackendTest() {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun messagePostsANotificationThatOpensTheMessage() {
        val service = Robolectric.buildService(TravelAppMessagingService::class.java).create().get()
        // The gcm.n keys are the notification fields RemoteMessage reads from its bundle, and
        // gcm.n.e set to 1 marks the message as carrying a notification part; deeplink is an
        // ordinary data entry.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Prices dropped")
            putString("gcm.n.body", "Moscow - Istanbul from 95 USD")
            putString("deeplink", "welvono://flights")
        })

        service.onMessageReceived(message)

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(TravelAppMessagingService.NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("Prices dropped", shadowOf(notification).contentTitle)
        assertEquals("Moscow - Istanbul from 95 USD", shadowOf(notification).contentText)
        // A tap on the notification starts the launcher activity with the message's extras.
        notification.contentIntent.send()
        // nextStartedActivity removes the intent it returns, so this is the start the notification
        // tap caused.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("welvono://flights", opened.getStringExtra("deeplink"))
    }

    @Test
    fun newTokenIsKeptForTheDebugMenu() {
        val service = Robolectric.buildService(TravelAppMessagingService::class.java).create().get()

        service.onNewToken("token-1")

        val prefs = context.getSharedPreferences("debug_menu", Context.MODE_PRIVATE)
        assertEquals("token-1", prefs.getString("push_token", null))
    }
}
