package com.elbevex.app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.elbevex.app.MainActivity
import com.elbevex.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.PushPayload

/**
 * Receives FCM messages: the installation id (FID) that FCM registers is sent to the backend through PushRegistrar,
 * and a message is shown as a notification whose tap opens MainActivity with the push extras (read by PushDeepLink
 * and MainActivity.handlePushIntent).
 */
class ElbevexFirebaseMessagingService : FirebaseMessagingService() {

    override fun onRegistered(fid: String) {
        PushRegistrar.onRegistered(this, fid)
    }

    /** The title and text come from the notification part, else from the data; a message with no title is not shown. */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val title = message.notification?.title ?: data["title"] ?: return
        val body = message.notification?.body ?: data["body"].orEmpty()
        showNotification(this, title, PushPayload(data["campaignId"], data["deepLink"], data["type"]), body)
    }

    companion object {
        private const val CHANNEL_ID = "neynava_push"

        /**
         * Posts the notification and returns its id, or null without a NotificationManager. Each notification gets
         * its own id, so its tap keeps its own extras.
         */
        @JvmStatic
        fun showNotification(service: ElbevexFirebaseMessagingService, title: String, payload: PushPayload, body: String): Int? {
            val manager = service.getSystemService(NotificationManager::class.java) ?: return null
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "اعلان‌ها", NotificationManager.IMPORTANCE_DEFAULT),
                )
            }
            val id = System.currentTimeMillis().toInt()
            val intent = Intent(service, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("push_from_notification", true)
                .putExtra("push_campaign_id", payload.campaignId)
                .putExtra("push_deep_link", payload.deepLink)
                .putExtra("type", payload.type)
            val contentIntent = PendingIntent.getActivity(
                service,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val notification = NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.neynava_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
            manager.notify(id, notification)
            return id
        }
    }
}
