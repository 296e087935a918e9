package com.solralio.presentation.ui.owner

import android.Manifest
import android.view.View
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
import java.net.HttpURLConnection
import java.net.URL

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

    /** Calls the backend as the signed-in owner and returns the answer's body. */
    fun api(method: String, path: String, json: String? = null): String {
        val c = URL(TestBackend.start() + "api/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + graph.provideUserPersistent().authToken)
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

    fun FragmentActivity.current(): Fragment =
            supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.last()

    fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        ProgramStart.settle()
    }
}
