package com.solralio.presentation.ui.owner

import android.Manifest
import android.app.Activity
import androidx.navigation.Navigation
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsFragment
import com.solralio.smap.BaseApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * An owner registered and signed in through the app, with one branch; the clients and what they did
 * are set up through the backend replacement's HTTP API, as the client app and an employee would.
 */
class OwnerWithBranchAndPeople(private val branchName: String) {

    private val unique = System.nanoTime()
    val ownerToken: String
    val branchId: String

    init {
        TestBackend.start()
        val graph = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider
        graph.provideAuthInteractor().registrationAsOwner("owner$unique@example.com", "secret12", "secret12").await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        ownerToken = graph.provideUserPersistent().authToken!!
        branchId = call("POST", "owner/locations", ownerToken,
                """{"name":"$branchName","category_id":"1","address":"Main st 1","latitude":"50.45","longitude":"30.52"}""")["id"].asString
    }

    /**
     * Starts the owner program and opens the branch's details as the branch row's own click does (the branch list,
     * O8, lays out no rows yet); returns the owner's home.
     */
    fun openDetails(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProgramStart.run(OwnerSplashActivity::class.java, "owner")
        val home = ProgramStart.started.first { it is OwnerHomeActivity }
        Navigation.findNavController(home, R.id.nav_owner_host_fragment)
                .navigate(R.id.ownerBranchDetailsAction, OwnerBranchDetailsFragment.createBundle(branchId, branchName))
        ProgramStart.settle()
        return home
    }

    /** A client who registers; returns its id and token. */
    fun client(name: String): Pair<String, String> {
        val c = call("POST", "client/register", null, """{"name":"$name","email":"${name.lowercase()}$unique@example.com","password":"secret12"}""")
        return c["id"].asString to c["token"].asString
    }

    fun offer(title: String, personalFor: String? = null): String = call("POST", "owner/offers", ownerToken,
            """{"location_id":"$branchId","category_id":"1","title":"$title","text":"$title","public":1,"type_automate":0,
               "reusable":0,"is_endless":true${personalFor?.let { ",\"client_id\":\"$it\"" } ?: ""}}""")["id"].asString

    /** An employee of the branch; returns its id and token. */
    fun employee(name: String, position: String): Pair<String, String> {
        val e = call("POST", "owner/employees", ownerToken, """{"full_name":"$name","position":"$position","location_id":"$branchId"}""")["data"].asJsonObject
        return e["id"].asString to e["api_token"].asString
    }

    companion object {
        fun call(method: String, path: String, token: String?, json: String? = null): JsonObject {
            val connection = URL(TestBackend.start() + "api/" + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (json != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
            check(connection.responseCode < 400) { "$method $path: ${connection.responseCode} $body" }
            val result = Gson().fromJson(body.ifBlank { "{}" }, JsonObject::class.java)?.get("result")
            return if (result != null && result.isJsonObject) result.asJsonObject else JsonObject()
        }
    }
}
