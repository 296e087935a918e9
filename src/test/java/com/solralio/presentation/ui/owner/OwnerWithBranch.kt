package com.solralio.presentation.ui.owner

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.smap.BaseApplication
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A registered, signed-in owner with one branch, set up through the app's own sign-up and the backend's HTTP API,
 * and the way an owner reaches that branch's hub: the program's start, the Branches tab, the branch's row.
 */
object OwnerWithBranch {

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    /** Signs up an owner, adds a branch called [name] and returns its id. */
    fun create(name: String = "Cafe Sun"): String {
        TestBackend.start()
        graph.provideAuthInteractor().registrationAsOwner("owner${System.nanoTime()}@example.com", "secret12", "secret12").await()
        graph.provideUserPersistent().isFirstAppLaunch = false
        return JSONObject(api("POST", "owner/locations", """{"name":"$name","category_id":"1"}"""))
                .getJSONObject("result").getString("id")
    }

    /** Calls the backend as the signed-in owner (or the holder of [token]) and returns the answer's body. */
    fun api(method: String, path: String, json: String? = null, token: String? = null): String {
        val c = URL(TestBackend.start() + "api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + (token ?: graph.provideUserPersistent().authToken))
        c.setRequestProperty("Accept", "application/json")
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return c.inputStream.reader().readText()
    }

    /** Starts the owner program and opens the branch's hub from the Branches tab. */
    fun openHub(name: String): FragmentActivity {
        // the QR tab asks for the camera first; the owner has granted it before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ProgramStart.run(OwnerSplashActivity::class.java, "owner-hub")
        val home = ProgramStart.started.first { it is OwnerHomeActivity } as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ownerBranchesFragment
        ProgramStart.settle()
        val list = home.findViewById<RecyclerView>(R.id.branchesList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.click(R.id.itemBranchForeground)
        return home
    }

    /** Adds an offer for today to the branch through the backend and returns its id. */
    fun offer(branch: String, title: String): String {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        return JSONObject(api("POST", "owner/offers", """{"location_id":"$branch","category_id":"1","title":"$title",
            "date_begin":"$today 00:00:00","date_end":"$today 23:59:59","public":true,"reusable":false,"type_automate":false}"""))
                .getJSONObject("result").getString("id")
    }

    /** Opens the branch's hub, its offers and the first offer's detail. */
    fun openOffer(name: String): FragmentActivity {
        val home = openHub(name)
        home.current().requireView().click(R.id.branchOffers)
        val list = home.current().requireView().findViewById<RecyclerView>(R.id.branchOffersList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.click(R.id.backgroundView) // 0 is the "Active" header
        return ProgramStart.next() as FragmentActivity
    }

    /** Lets the program run until [done] holds; the detail screens wait up to 15 s for the device's location. */
    fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; ProgramStart.settle() }
    }

    fun FragmentActivity.current(): Fragment =
            supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()

    fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        ProgramStart.settle()
    }

    /** A press on the spinner (which loads its choices), then the pick of the item at [position]. */
    fun View.pick(id: Int, position: Int) {
        val spinner = findViewById<Spinner>(id)
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        ProgramStart.settle()
        spinner.setSelection(position)
        ProgramStart.settle()
    }

    /** Opens the date picker behind [id] and accepts the date it offers. */
    fun View.pickDate(id: Int) {
        click(id)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        ProgramStart.settle()
    }
}
