package com.solralio.presentation.ui.client

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.internal.CreatorImpl
import com.google.android.gms.maps.internal.MapStandIn
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.example.analytics.anatylics.AnalyticsClient
import com.solralio.TestBackend
import com.solralio.core.entity.LatLon
import com.solralio.core.tools.Optional
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ClientMapTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() { TestBackend.start() }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider
    private val tag = UUID.randomUUID().toString().take(6)

    @Before
    fun device() {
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
        pairs.forEach { (k, v) -> addProperty(k, v.toString()) }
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

    /** Each test's device stands at a place of its own, far from the branches of the others. */
    private fun standAt(lat: Double, lon: Double) = System.setProperty("solralio.location", "$lat,$lon")

    @After
    fun leave() { // the next test's device has its own location and no map renderer
        System.clearProperty("solralio.location")
        CreatorImpl.uninstall()
    }

    private fun signedInClientOnTheMap(name: String): Activity {
        graph.provideAuthInteractor().registrationAsClient("Client", "client$tag$name@example.com", "secret12", null).await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        return ProgramStart.run(ClientSplashActivity::class.java, "client-map-$name").also { ProgramStart.settle() }
    }

    private fun Activity.branchList() = findViewById<RecyclerView>(R.id.clientMapBranchListView)

    /** Lays a list out tall enough to hold each of its rows. */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    private fun Activity.listedNames(): List<String> = laidOut(branchList()).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.branchTitleTextView)?.text?.toString() }
            .filter { it.endsWith(tag) }
    }

    /** The markers shown once the map's clustering (background threads and animations) has settled. */
    private fun visibleMarkers(): List<MapStandIn.MarkerStandIn> {
        var shown = MapStandIn.last().markers().filter { it.visible }.map { it.position }
        repeat(5) {
            ProgramStart.settle()
            val now = MapStandIn.last().markers().filter { it.visible }.map { it.position }
            if (now == shown) return MapStandIn.last().markers().filter { it.visible }
            shown = now
        }
        return MapStandIn.last().markers().filter { it.visible }
    }

    // C8: the map opens at the device's place and shows the branches around it as markers; tapping a marker lists
    // that branch; the list view, favourites and "open now" filter what the backend finds
    @Test
    fun browsePlacesOnTheMapAndAsAList() {
        standAt(49.5883, 34.5514)
        branch("Lime $tag", "1", 49.5902, 34.5480, openAllWeek = true)
        branch("Olive $tag", "2", 49.5862, 34.5540)
        branch("Far $tag", "1", 48.0, 24.0)
        val home = signedInClientOnTheMap("browse")

        assertEquals(49.5883, MapStandIn.last().camera().target.latitude, 1e-6)
        assertEquals(2, visibleMarkers().size)

        MapStandIn.last().tap(visibleMarkers().first { Math.abs(it.position.latitude - 49.5902) < 1e-6 })
        ProgramStart.settle()
        assertEquals(listOf("Lime $tag"), home.listedNames())

        home.findViewById<View>(R.id.clientMapChangeViewButton).performClick()
        ProgramStart.settle()
        assertEquals(setOf("Lime $tag", "Olive $tag"), home.listedNames().toSet())

        home.findViewById<View>(R.id.clientMapFilterOpenButton).performClick()
        ProgramStart.settle()
        assertEquals(listOf("Lime $tag"), home.listedNames())

        home.findViewById<View>(R.id.clientMapFavoriteButton).performClick()
        ProgramStart.settle()
        assertEquals(emptyList<String>(), home.listedNames())

        MapStandIn.last().pan(LatLng(49.74, 34.73), 15f) // the user drags the map away, then taps "my location"
        ProgramStart.settle()
        home.findViewById<View>(R.id.clientMapLocationButton).performClick()
        ProgramStart.settle()
        assertEquals(49.5883, MapStandIn.last().camera().target.latitude, 1e-6)
    }

    // C8: in map mode, tapping an offer chip of the listed branch opens the offer, tapping the branch opens it
    @Test
    fun tapAnOfferChipOrABranch() {
        standAt(46.4825, 30.7233)
        val id = branch("Pier $tag", "1", 46.4830, 30.7240)
        val home = signedInClientOnTheMap("branch")
        MapStandIn.last().tap(visibleMarkers().single())
        ProgramStart.settle()

        val row = laidOut(home.branchList()).getChildAt(0)
        laidOut(row.findViewById(R.id.clientMapBranchOffers)).getChildAt(0).findViewById<View>(R.id.backgroundView).performClick()
        ProgramStart.settle()
        val offer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity", offer.component!!.className)

        Thread.sleep(1100) // the screen takes one tap a second
        row.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.solralio.presentation.ui.common.branch.CommonBranchActivity", opened.component!!.className)
        assertTrue(opened.extras!!.keySet().any { opened.extras!!.get(it) == id })
    }

    // C9: the category button opens the categories (after a branch's page was opened from the map); picking one filters
    // the map to that category's branches, its close icon shows them all again
    @Test
    fun filterByCategory() {
        standAt(49.8397, 24.0297)
        branch("Cup $tag", "1", 49.8400, 24.0300)
        branch("Grill $tag", "2", 49.8390, 24.0290)
        val home = signedInClientOnTheMap("category")
        assertEquals(2, visibleMarkers().size)
        MapStandIn.last().tap(visibleMarkers().first { Math.abs(it.position.latitude - 49.8400) < 1e-6 })
        ProgramStart.settle()
        laidOut(home.branchList()).getChildAt(0).performClick() // Cup's page was opened from its row before
        ProgramStart.settle()

        home.findViewById<View>(R.id.clientMapFilterCategoryButton).performClick()
        ProgramStart.settle()
        assertEquals(R.id.clientMapCategoriesFragment, ProgramStart.destination(home, R.id.nav_client_host_fragment))
        val row = laidOut(home.findViewById(R.id.clientMapCategoriesRecyclerView)).getChildAt(1) // the second category
        val title = row.findViewById<TextView>(R.id.categoryTitleTextView).text.toString()
        row.performClick()
        ProgramStart.settle()

        assertEquals(R.id.clientPlacesFragment, ProgramStart.destination(home, R.id.nav_client_host_fragment))
        assertEquals(title, home.findViewById<TextView>(R.id.clientMapFilterCategoryButton).text.toString())
        assertEquals(listOf(49.8390), visibleMarkers().map { it.position.latitude })

        val button = home.findViewById<TextView>(R.id.clientMapFilterCategoryButton) // its close icon clears the category
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, button.right - 1f, 1f, 0))
        ProgramStart.settle()
        assertEquals(home.getString(R.string.filter_map_category), button.text.toString())
        assertEquals(setOf(49.8400, 49.8390), visibleMarkers().map { it.position.latitude }.toSet())
        assertEquals(setOf("Cup $tag", "Grill $tag"), home.listedNames().toSet())
    }

    // C10: typing in the search field suggests matching branches; picking one shows it on the map
    @Test
    fun searchWithSuggestions() {
        standAt(48.4647, 35.0462)
        branch("Mango $tag", "1", 48.4650, 35.0460)
        branch("Melon $tag", "1", 48.4640, 35.0470)
        val home = signedInClientOnTheMap("search")
        val input = home.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput)

        input.requestFocus()
        input.setText("Mang")
        Thread.sleep(700) // the field waits for a pause in typing
        ProgramStart.settle()
        val suggestions = (0 until input.adapter.count).map { input.adapter.getItem(it).toString() }
        assertEquals(listOf("Mango $tag"), suggestions)

        input.onItemClickListener.onItemClick(null, null, 0, 0)
        ProgramStart.settle()
        assertEquals(listOf(48.4650), visibleMarkers().map { it.position.latitude })
        assertEquals(listOf("Mango $tag"), home.listedNames())
    }

    // C11: the stories strip shows the branches around; tapping one marks it seen and shows that branch
    @Test
    fun storiesStrip() {
        standAt(47.8388, 35.1396)
        branch("Tea $tag", "1", 47.8390, 35.1400)
        branch("Bake $tag", "1", 47.8380, 35.1390)
        val home = signedInClientOnTheMap("stories")
        val strip = home.findViewById<RecyclerView>(R.id.listStories)
        // the strip binds the stories it shows: scroll to one to see it
        fun story(position: Int): View = strip.run { scrollToPosition(position); laidOut(this); findViewHolderForAdapterPosition(position)!!.itemView }
        fun name(story: View) = story.findViewById<TextView>(R.id.tvStoryLocationName).text.toString()
        assertEquals(setOf("Tea $tag", "Bake $tag"), (0 until strip.adapter!!.itemCount).map { name(story(it)) }.filter { it.endsWith(tag) }.toSet())

        val tea = (0 until strip.adapter!!.itemCount).first { name(story(it)) == "Tea $tag" }
        story(tea).performClick()
        ProgramStart.settle()

        assertTrue(story(tea).findViewById<View>(R.id.vStoryStatus).isActivated)
        assertEquals(listOf(47.8390), visibleMarkers().map { it.position.latitude })
    }

    // rules the map rests on, through the app's own interactor and the backend: the visible radius in metres is
    // doubled into kilometres (or widened by 30 km), an empty category means all categories, a category id
    // narrows the list, a page holds the branches of the page and count asked for, stories come unseen first and
    // turn seen once watched
    @Test
    fun radiusCategoryAndStoryRules() {
        val places = graph.provideClientPlacesInteractor()
        val here = Optional.of(LatLon(51.4982, 31.2893))
        branch("Near $tag", "1", 51.4982 + 0.0135, 31.2893) // 1.5 km north
        branch("Mid $tag", "2", 51.4982 - 0.0270, 31.2893) // 3 km south
        branch("Out $tag", "1", 51.4982 + 0.1800, 31.2893) // 20 km north
        fun names(category: String, radius: Float, wider: Boolean) =
            places.getBranches(category, true, here, Optional.of(radius), false, false, Optional.empty(), 1, 20, wider).await()
                .items.map { it.name }.filter { it.endsWith(tag) }

        assertEquals(listOf("Near $tag"), names("", 1000f, false)) // 1 km visible -> 2 km asked
        assertEquals(listOf("Near $tag", "Mid $tag"), names("", 2000f, false))
        assertEquals(listOf("Near $tag", "Mid $tag", "Out $tag"), names("", 1000f, true)) // 1 + 30 km
        assertEquals(listOf("Mid $tag"), names("2", 1000f, true))
        fun page(page: Int, count: Int) = places.getBranches("", true, here, Optional.of(1000f), false, false, Optional.empty(), page, count, true)
            .await().items.map { it.name }
        assertEquals(listOf(page(1, 100)[1]), page(2, 1)) // the page and count asked for

        graph.provideAuthInteractor().registrationAsClient("Reader", "reader$tag@example.com", "secret12", null).await()
        val stories = places.getStories(true, here, Optional.of(2000f), 1).await().items.filter { it.companyName.endsWith(tag) }
        assertEquals(listOf(false, false), stories.map { it.isSeen })
        places.sawStory(stories.first { it.companyName == "Mid $tag" }.id).await()
        val after = places.getStories(true, here, Optional.of(2000f), 1).await().items.filter { it.companyName.endsWith(tag) }
        assertEquals(listOf("Near $tag" to false, "Mid $tag" to true), after.map { it.companyName to it.isSeen })
    }

    // the map's answer to the location permission: only an allowed location is logged as the "allowed" event
    @Test
    fun onlyAnAllowedLocationIsLoggedAsAllowed() {
        fun events() = ShadowLog.getLogsForTag("Amplitude").count { it.msg.startsWith("event ") }
        val before = events()
        AnalyticsClient.Permissions.location(false)
        assertEquals(before, events())
        AnalyticsClient.Permissions.location(true)
        assertEquals(before + 1, events())
    }

    // the search field's harmless mistake: blank input asks for no suggestions
    @Test
    fun blankSearchAsksNothing() {
        standAt(46.6354, 32.6169)
        branch("Dock $tag", "1", 46.6360, 32.6170)
        val home = signedInClientOnTheMap("blank-search")
        val input = home.findViewById<AppCompatAutoCompleteTextView>(R.id.clientMapSearchInput)

        input.requestFocus()
        input.setText("   ")
        Thread.sleep(700)
        ProgramStart.settle()
        assertEquals(null, input.adapter)
    }
}
