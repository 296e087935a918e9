// Stand-in for the device side of Firebase Cloud Messaging: Google Play services' registration with FCM and its
// connection that receives the messages, which a Robolectric host lacks. firebase-iid and firebase-messaging
// themselves are the real ones. register() is the registration's answer, kept where FirebaseInstanceId keeps the
// token that Play services hands it; deliver() receives the messages that FCM (the backend replacement in
// stubs/api-server, /fcm/messages) holds for that token and sends each to the app as Play services does, a RECEIVE
// broadcast to FirebaseInstanceIdReceiver, which starts the app's messaging service.
package com.google.firebase.iid

import android.content.Context
import android.content.Intent
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

object FcmStandIn {

    /** The token of this device's registration, null until register(). */
    var token: String? = null
        private set

    /** Registers the app with FCM: a new token that FirebaseInstanceId.getInstanceId() then hands to the app. */
    fun register(context: Context): String {
        val senderId = Metadata.getDefaultSenderId(FirebaseApp.getInstance())
        val token = UUID.randomUUID().toString().replace("-", "") + ":" + senderId
        Store(context).saveToken("", senderId, "*", token, Metadata(context).appVersionCode)
        this.token = token
        return token
    }

    /** Receives the messages FCM holds for this device's token and hands each to the app; returns how many. */
    fun deliver(context: Context): Int {
        val server = System.getProperty("solralio.external.url") ?: return 0
        val token = token ?: return 0
        val answer = URL(server + "fcm/messages?token=" + URLEncoder.encode(token, "UTF-8")).readText()
        val messages = JSONObject(answer).getJSONArray("messages")
        for (i in 0 until messages.length()) {
            val message = messages.getJSONObject(i)
            val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
                    .setPackage(context.packageName)
                    .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                    .putExtra("from", Metadata.getDefaultSenderId(FirebaseApp.getInstance()))
                    .putExtra("google.message_id", message.getString("message_id"))
            val data = message.getJSONObject("data")
            data.keys().forEach { intent.putExtra(it, data.getString(it)) }
            message.optJSONObject("notification")?.let {
                intent.putExtra("gcm.n.e", "1")
                        .putExtra("gcm.n.title", it.getString("title"))
                        .putExtra("gcm.n.body", it.getString("body"))
            }
            context.sendBroadcast(intent)
        }
        return messages.length()
    }
}
