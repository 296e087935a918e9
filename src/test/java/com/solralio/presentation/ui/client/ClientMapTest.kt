package com.solralio.presentation.ui.client

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.internal.MapStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ClientMapTest {

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider
    private val tag = UUID.randomUUID().toString().take(6)

    /** Kyiv centre, where the device stands. */
    private val here = 50.4501 to 30.5234

    @Before
    fun device() {
        System.setProperty("solralio.location", "${here.first},${here.second}")
        CreatorImpl.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    // region backend set-up through its HTTP API: an owner's branches with one public offer each

    private fun call(method: String, path: String, body: JsonObject, token: String? = null): JsonObject {
        val c = URL(TestBackend.start() + "api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is JsonObject) add(k, v) else addProperty(k, v.toString()) }
    }

    private val owner by lazy {
        call("POST", "owner/register", json("email" to "owner$tag@example.com", "password" to "secret12", "password_confirmation" to "secret12"))
            .getAsJsonObject("result")["token"].asString
    }

    private fun branch(name: String, category: String, lat: Double, lon: Double, openAllWeek: Boolean = false): String {
        val body = json("name" to name, "category_id" to category, "address" to "Street 1", "latitude" to lat, "longitude" to lon)
        if (openAllWeek) body.add("schedules", JsonParser.parseString((1..7).joinToString(",", "[", "]") { """{"day":$it,"start":"00:00","end":"00:00"}""" }))
        val id = call("POST", "owner/locations", body, owner).getAsJsonObject("result")["id"].asString
        call("POST", "owner/offers", json("location_id" to id, "category_id" to "1", "title" to "Gift at $name", "is_endless" to true, "public" to true), owner)
        return id
    }

    // endregion

    private fun signedInClientOnTheMap(name: String): Activity {
        graph.provideAuthInteractor().registrationAsClient("Client", "client$tag$name@example.com", "secret12", null).await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        return ProgramStart.run(ClientSplashActivity::class.java, "client-map-$name").also { ProgramStart.settle() }
    }

    private fun Activity.texts() = ProgramStart.visibleTexts(window.decorView)

    private fun Activity.branchList() = findViewById<RecyclerView>(R.id.clientMapBranchListView)

    private fun Activity.listedNames(): List<String> {
        val list = branchList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return ProgramStart.visibleTexts(list)
    }

    // C8: the map opens at the device's place and shows the branches around it as markers; tapping a marker lists
    // that branch; the list view, favourites and "open now" filter what the backend finds
    @Test
    fun browsePlacesOnTheMapAndAsAList() {
        branch("Lime $tag", "1", 50.4520, 30.5200, openAllWeek = true)
        branch("Olive $tag", "2", 50.4480, 30.5260)
        branch("Far $tag", "1", 48.0, 24.0)
        val home = signedInClientOnTheMap("browse")
        val map = MapStandIn.last()

        assertEquals(here.first, map.camera().target.latitude, 1e-6)
        val markers = map.markers().filter { it.visible }
        assertEquals(2, markers.size)

        map.tap(markers.first { Math.abs(it.position.latitude - 50.4520) < 1e-6 })
        ProgramStart.settle()
        assertEquals(listOf("Lime $tag"), home.listedNames().filter { it.endsWith(tag) })

        home.findViewById<View>(R.id.clientMapChangeViewButton).performClick()
        ProgramStart.settle()
        assertEquals(setOf("Lime $tag", "Olive $tag"), home.listedNames().filter { it.endsWith(tag) }.toSet())

        home.findViewById<View>(R.id.clientMapFilterOpenButton).performClick()
        ProgramStart.settle()
        assertEquals(listOf("Lime $tag"), home.listedNames().filter { it.endsWith(tag) })

        home.findViewById<View>(R.id.clientMapFavoriteButton).performClick()
        ProgramStart.settle()
        assertEquals(emptyList<String>(), home.listedNames().filter { it.endsWith(tag) })
    }
}
