/*
 * Turns each incoming push message into a high-priority notification on the TravelApp channel, and
 * tapping it opens MainActivity with the message's extras. Each new push token is logged without
 * its value and stored in the debug menu.
 */
package com.welvono

import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvono.debugmenu.DebugMenu
import kotlin.random.Random
import com.welvono.sdk.internal.logger.Logger

class TravelAppMessagingService : FirebaseMessagingService() {

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "TravelApp"
    }

    private val notificationManager by lazy {
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val intent = message.toIntent()
        // The message's extras go to the launcher activity, which hands a deep link to its tabs.
        intent.setClass(this, MainActivity::class.java)
        // A fresh random code gives each message its own PendingIntent, so extras from different
        // messages are not merged. The same number is reused as the notification id, so earlier
        // notifications are not replaced.
        val requestCode = Random.nextInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT,
        )

        val notification = NotificationCompat.Builder(
            this,
            NOTIFICATION_CHANNEL_ID,
        )
            .setSmallIcon(R.drawable.ic_16_push_notification)
            .setAutoCancel(true)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        notificationManager.notify(requestCode, notification.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("New token received")
        DebugMenu.setDebugValue(applicationContext, "push_token", token)
    }
}
