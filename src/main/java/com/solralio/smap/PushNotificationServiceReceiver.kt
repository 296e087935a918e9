/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each message is first announced by
 * a local "receive_push" broadcast. It is then parsed by PushNotificationHandler into an id, a
 * channel and data, and the data goes to the push-data pipeline. Unless the message is suppressed,
 * it is then shown as a system notification whose tap opens the push intent action with the
 * serialized data. Dependencies are injected in onCreate, which the service lifecycle runs before
 * any message or token callback.
 */
package com.solralio.smap

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solralio.core.pipelines.PushDataReceivedEventPipelines
import com.solralio.core.pipelines.UpdateTokenEventPipelines
import com.solralio.core.push.PushNotificationData
import com.solralio.core.storage.PreferenceStore
import com.solralio.core.tools.Logger
import com.solralio.core.tools.serialize
import com.solralio.data.push.PushNotificationHandler
import com.solralio.presentation.R
import com.solralio.presentation.extensions.color
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.Lazy
import javax.inject.Inject

class PushNotificationServiceReceiver : FirebaseMessagingService() {

    /**
     * Lazy, so the store is only resolved when a "used" push needs the stored activity name.
     */
    @Inject
    lateinit var preferenceStore: Lazy<PreferenceStore>
    @Inject
    lateinit var pushDataReceivedEventPipelines: PushDataReceivedEventPipelines
    @Inject
    lateinit var updateTokenEventPipelines: UpdateTokenEventPipelines

    override fun onCreate() {
        super.onCreate()
        (application as BaseApplication).applicationProvider.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Sent before parsing, so listeners hear about every incoming message, including ones that
        // later fail to parse.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("receive_push"))
        logNotification(message)

        // Any message that the factory or process() rejects is logged and dropped, with no
        // pipeline event and no notification.
        val pushNotification = try {
            PushNotificationHandler
                    .Factory
                    .create(message.data)
                    .process()
        } catch (e: Throwable) {
            Logger.e(e)
            return
        }

        // Subscribers get the data even when the system notification is suppressed below.
        pushDataReceivedEventPipelines.sendEvent(pushNotification.data)

        try {
            if (message.data["type"] == "used") { // for clients status for order - used
                // When the last recorded activity is the client offer detail screen, only the
                // pipeline event above is delivered.
                val prevActivity = preferenceStore.get().getString("CURRENT_ACTIVITY_NAME", "")
                if (prevActivity == ClientOfferDetailActivity::class.java.simpleName) {
                    // no push no problems
                    return
                }
            }
        } catch (e: Exception) {
            // If the store lookup throws, the error is printed and the notification is still
            // shown.
            e.printStackTrace()
        }

        // Title and body come from the notification payload, so a data-only message yields a
        // notification without text.
        val notificationBuilder = NotificationCompat.Builder(this, pushNotification.channel.id)
                .setSmallIcon(R.drawable.ic_notification_transparent)
                .setColor(color(applicationContext, R.color.ic_notification_color))
                .setContentTitle(message.notification?.title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

        addContentIntent(pushNotification.data, notificationBuilder)

        // The channel must exist before notify, because on Android O and later a notification
        // posted to a missing channel is not shown.
        createNotificationChannel(pushNotification.channel.id, pushNotification.channel.name)

        // A later push with the same id replaces this notification.
        NotificationManagerCompat.from(this)
                .notify(pushNotification.id, notificationBuilder.build())
    }

    private fun addContentIntent(pushData: PushNotificationData, notificationBuilder: NotificationCompat.Builder) {
        // SINGLE_TOP with CLEAR_TOP reuses a matching activity already in the task and delivers
        // the data via onNewIntent instead of stacking a new copy.
        val intent = Intent(PushIntentStarterHelper.intentAction).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("notification-data", pushData.serialize())
        }
        // The request code varies with the current time. FLAG_UPDATE_CURRENT only overwrites the
        // extras of a PendingIntent with the same request code and intent, so pushes created at
        // different times keep their own data.
        notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                        applicationContext,
                        (System.currentTimeMillis() and 268435455L).toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                )
        )
    }

    private fun createNotificationChannel(channelId: String, channelName: String) {
        // Below Android O there are no channels, and the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The token itself is only logged. The event carries no value.
     */
    override fun onNewToken(token: String) {
        Logger.d("Token: $token")
        updateTokenEventPipelines.sendEvent(Unit)
    }

    private fun logNotification(message: RemoteMessage) {}
}
