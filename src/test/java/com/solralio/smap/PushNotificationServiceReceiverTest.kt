package com.solralio.smap

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.solralio.BackendState
import com.solralio.OwnerAppTestRunner
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.client.offers.OfferWorld
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import com.solralio.presentation.ui.owner.OwnerHomeActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.firebase.messaging.RemoteMessage
import com.solralio.core.push.PushNotificationData
import com.solralio.core.push.UsedOfferPushData
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
private val graph get() = app.applicationProvider

/** Runs the program's settings service and waits until the backend holds the device's token and language for the user. */
private fun tokenSent(kind: String, id: String, token: String) {
    FcmDevice.runSettingsService()
    repeat(100) { if (BackendState.user(kind, id).let { it["pushToken"] == token && it["language"] != null }) return; ProgramStart.settle() }
    throw AssertionError("no push token sent")
}

/** The notifications the program shows. */
private fun shown() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

/** The one notification shown; its tap opens the program's own home screen (the one activity that takes it), which
 *  starts the returned activity. */
private fun tapOnly(home: Class<*>): String {
    val notification = shown().single()
    println("[push] ${notification.extras.getString(Notification.EXTRA_TITLE)}: ${notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)}")
    val tap = shadowOf(notification.contentIntent).savedIntent
    assertEquals(PushIntentStarterHelper.intentAction, tap.action)
    assertEquals(listOf(home.name), app.packageManager.queryIntentActivities(tap, 0).map { it.activityInfo.name })
    ProgramStart.start(Intent(tap).setClassName(app, home.name))
    return shadowOf(app).nextStartedActivity.component!!.className
}

@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceReceiverTest {

    // S3: an owner's new offer at a branch the client follows reaches the client's device; the program shows it, and
    // tapping it opens the offer
    @Test
    fun offerPushOpensTheOffer() {
        TestBackend.start()
        val token = FcmDevice.register()
        val client = graph.provideAuthInteractor()
                .registrationAsClient("Dan", "dan${System.nanoTime()}@example.com", "secret12", null).await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        ProgramStart.run(ClientSplashActivity::class.java, "client-push")
        tokenSent("clients", client.id, token)

        val owner = OfferWorld.owner()
        OfferWorld.subscribe(graph.provideUserPersistent().authToken!!, owner)
        OfferWorld.offer(owner, "Coffee")

        assertEquals(1, FcmDevice.receive())
        assertEquals(ClientOfferDetailActivity::class.java.name, tapOnly(ClientHomeActivity::class.java))
    }

    // S3 rules: a message of an unknown type or a comment on no known entity is dropped; a "used" message while the
    // client's offer detail is on screen reaches the screen without a notification
    @Test
    fun malformedPushesAreDroppedAndUsedOfferOnScreenIsQuiet() {
        val receiver = Robolectric.buildService(PushNotificationServiceReceiver::class.java).create().get()
        val received = mutableListOf<PushNotificationData>()
        graph.providePushDataReceivedEventPipelines().observe().subscribe { received += it }
        fun push(vararg data: Pair<String, String>) =
                receiver.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())

        push("type" to "birthday", "title" to "Hi")
        push("type" to "comment", "id" to "5", "type_entity" to "photo")
        graph.providePreferencesStore().putValue("CURRENT_ACTIVITY_NAME", ClientOfferDetailActivity::class.java.simpleName, false)
        push("type" to "used", "offer_id" to "7", "location_id" to "3", "pivot_id" to "9", "title" to "Used")
        ProgramStart.settle()

        assertTrue(shown().isEmpty())
        assertEquals("7", (received.single() as UsedOfferPushData).offerId)
    }
}

@RunWith(OwnerAppTestRunner::class)
class OwnerPushNotificationTest {

    // S3: a client's comment on the owner's offer reaches the owner's device, titled in the language the app stored
    // (Russian); tapping it opens the offer's detail
    @Test
    fun commentPushOpensTheOwnersOffer() {
        val token = FcmDevice.register()
        val branch = OwnerWithBranch.create("Cafe Push")
        val offer = OwnerWithBranch.offer(branch, "Tea")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ProgramStart.run(OwnerSplashActivity::class.java, "owner-push")
        tokenSent("owners", graph.provideUserPersistent().id!!, token)

        val client = OfferWorld.client()
        OfferWorld.call("POST", "client/offer/comments", client.token, mapOf("offer_id" to offer, "text" to "Is it hot?"))

        assertEquals(1, FcmDevice.receive())
        assertEquals("Новый комментарий", shown().single().extras.getString(Notification.EXTRA_TITLE))
        assertEquals(OwnerOfferDetailActivity::class.java.name, tapOnly(OwnerHomeActivity::class.java))
    }
}
