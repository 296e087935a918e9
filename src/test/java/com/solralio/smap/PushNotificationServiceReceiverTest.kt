package com.solralio.smap

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceReceiverTest {

    // S3: a "new offer" push arrives: a notification is shown, and tapping it opens the offer's detail screen
    @Test
    fun offerPushOpensTheOffer() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.applicationProvider.provideAuthInteractor()
                .registrationAsClient("Dan", "dan${System.nanoTime()}@example.com", "secret12", null).await()
        app.applicationProvider.provideUserPersistent().isFirstAppLaunch = false
        ProgramStart.run(ClientSplashActivity::class.java, "client-push")

        val receiver = Robolectric.buildService(PushNotificationServiceReceiver::class.java).create().get()
        receiver.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(
                "type" to "new_offer_for_subscribers", "offer_id" to "7", "location_id" to "3",
                "title" to "New offer", "message" to "Coffee for free")).build())

        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushIntentStarterHelper.intentAction, tap.action)
        ProgramStart.start(Intent(tap).setClass(app, ClientHomeActivity::class.java))

        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ClientOfferDetailActivity::class.java.name, detail.component!!.className)
    }
}
