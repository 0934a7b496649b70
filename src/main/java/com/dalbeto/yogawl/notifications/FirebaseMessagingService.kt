/*
 * Handles incoming push messages and push token refreshes. A message with data goes one of two
 * ways. If it is an Instabug reply, Instabug shows it. Otherwise it is reported to ValvoNorManager
 * as delivered and shown as a local notification that opens OnBoardActivity with the delivery
 * fields as extras. A new token is saved to settings and registered with both services.
 */
package com.dalbeto.yogawl.notifications

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.valvonor.ValvoNorManager
import app.storage.PreferencesStorage
import com.google.firebase.messaging.RemoteMessage
import com.instabug.chat.Replies
import com.dalbeto.yogawl.R
import com.dalbeto.yogawl.presentation.onboard.container.OnBoardActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), KoinComponent {
    /**
     * Resolved from Koin on first access, without synchronisation.
     */
    private val settings: PreferencesStorage by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with an empty data map are dropped entirely, even if they carry a notification
        // title or body.
        if (remoteMessage.data.isNotEmpty()) {
            if (Replies.isInstabugNotification(remoteMessage.data)) {
                Replies.showNotification(remoteMessage.data)

            } else {
                val cioDeliveryID: String? = remoteMessage.data["CIO-Delivery-ID"]
                val cioDeliveryToken: String? = remoteMessage.data["CIO-Delivery-Token"]
                val destination: String? = remoteMessage.data["destination"]
                // Delivery is reported only when both ID and token are present, but the
                // notification is shown regardless.
                if (cioDeliveryID != null && cioDeliveryToken != null) {
                    ValvoNorManager.instance.trackPushEvent(
                        cioDeliveryID,
                        cioDeliveryToken,
                        "delivered"
                    )
                }
                val pushTitle = remoteMessage.notification?.title
                val pushBody = remoteMessage.notification?.body

                Log.d("DATA", remoteMessage.data.toString())

                val intent =
                    Intent(this, OnBoardActivity::class.java).apply {
                        // NEW_TASK plus CLEAR_TASK starts OnBoardActivity in a fresh task and
                        // discards any activities already in it.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("CIO-Delivery-ID", cioDeliveryID)
                        putExtra("CIO-Delivery-Token", cioDeliveryToken)
                        putExtra("destination", destination)
                    }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras
                // are replaced by those of the latest message.
                val pendingIntent: PendingIntent =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(
                        this,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    else PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                val builder = NotificationCompat.Builder(this, "Default")
                    .setSmallIcon(R.drawable.ic_logo).apply {
                        // The title is set only when present. A null body leaves the content text
                        // empty.
                        pushTitle?.let { setContentTitle(it) }
                    }.setContentText(pushBody).setStyle(NotificationCompat.BigTextStyle().bigText(
                        pushBody
                    ))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                // The fixed id 1 means each new push replaces the previous notification instead of
                // stacking.
                NotificationManagerCompat.from(this).notify(1, builder.build())
            }
        }
    }

    /**
     * Saves the token locally first, then registers it with ValvoNorManager and Instabug.
     */
    override fun onNewToken(token: String) {
        settings.device = token
        ValvoNorManager.instance.registerDevice(token)
        Replies.setPushNotificationRegistrationToken(token)
    }
}
