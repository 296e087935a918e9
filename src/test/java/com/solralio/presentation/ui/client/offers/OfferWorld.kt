package com.solralio.presentation.ui.client.offers

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.solralio.TestBackend
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Preconditions set up through the backend's HTTP API, as the other party (an owner, another client) would:
 * an owner with a branch, its offers, clients and their subscriptions.
 */
object OfferWorld {

    private val count = AtomicInteger()

    class Owner(val token: String, val branchId: String)

    class Client(val token: String, val id: String, val email: String)

    fun call(method: String, path: String, token: String?, body: Map<String, Any?>? = null, form: Boolean = false): JsonElement? {
        val connection = URL(TestBackend.start() + "api/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Accept", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
            val text = if (form) body.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" } else Gson().toJson(body)
            connection.outputStream.use { it.write(text.toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText().orEmpty()
        check(code < 400) { "$method $path: $code $text" }
        return if (text.isBlank()) null else JsonParser().parse(text).asJsonObject.get("result")
    }

    fun owner(branchName: String = "Cafe ${count.incrementAndGet()}"): Owner {
        val email = "owner${count.incrementAndGet()}-${System.nanoTime()}@example.com"
        val token = call("POST", "owner/register", null,
                mapOf("email" to email, "password" to "secret12", "password_confirmation" to "secret12"))!!
                .asJsonObject["api_token"].asString
        return branch(token, branchName)
    }

    /** A new branch of the owner whose token is given. */
    fun branch(token: String, branchName: String = "Cafe ${count.incrementAndGet()}"): Owner {
        val branch = call("POST", "owner/locations", token, mapOf("name" to branchName, "category_id" to "1"))!!
        return Owner(token, branch.asJsonObject["id"].asString)
    }

    fun offer(owner: Owner, title: String, public: Boolean = true, automate: Boolean = false): String =
            call("POST", "owner/offers", owner.token, mapOf("location_id" to owner.branchId, "category_id" to "1",
                    "title" to title, "text" to "$title for you", "public" to public, "type_automate" to automate,
                    "is_endless" to true))!!.asJsonObject["id"].asString

    fun client(name: String = "Client ${count.incrementAndGet()}"): Client {
        val json = call("POST", "client/register", null,
                mapOf("name" to name, "email" to "client${count.incrementAndGet()}-${System.nanoTime()}@example.com", "password" to "secret12"))!!
                .asJsonObject
        return Client(json["token"].asString, json["id"].asString, json["email"].asString)
    }

    fun subscribe(clientToken: String, owner: Owner) {
        call("POST", "client/subscriptions", clientToken, mapOf("location_id" to owner.branchId))
    }

    /** The owner activates the client's offer as the QR scan does (a form), or writes it off (JSON): it is USED. */
    fun handle(owner: Owner, clientId: String, offerId: String, writeOff: Boolean = false) {
        call("POST", "owner/smart-client-to-offer", owner.token, mapOf("client_id" to clientId, "offer_id" to offerId), form = !writeOff)
    }

    /**
     * Lets the main thread and the backend's answers run until the screen shows what is checked (25 s at most: a
     * branch waits 15 s for a location fix that Robolectric never gives).
     */
    fun until(what: String, check: () -> Boolean) {
        repeat(250) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        throw AssertionError("not shown in time: $what")
    }

    fun offerFor(clientToken: String, offerId: String) =
            call("GET", "client/offers/offer?offer_id=$offerId", clientToken)!!.asJsonObject
}
