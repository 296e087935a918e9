package com.solralio.presentation.ui.owner.branches

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerHomeActivity
import com.solralio.presentation.ui.owner.OwnerSplashActivity
import com.solralio.smap.BaseApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Steps the owner's branch tests share: an owner signed up through the app, the Branches tab, dialogs. */
object OwnerBranchSteps {

    val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    fun signUpOwner(email: String) {
        graph.provideAuthInteractor().registrationAsOwner(email, "secret12", "secret12").await()
    }

    /** A branch made through the backend's HTTP API with the signed-in owner's token; answers its id. */
    fun addBranchOnServer(name: String): String {
        val http = URL(TestBackend.start() + "api/owner/locations").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("Authorization", "Bearer " + graph.provideUserPersistent().authToken)
        http.outputStream.use {
            it.write("""{"name":"$name","category_id":"1","address":"Rynok Square, 1, Lviv, Ukraine","latitude":"49.8419","longitude":"24.0316"}""".toByteArray())
        }
        return JsonParser.parseReader(http.inputStream.reader()).asJsonObject["result"].asJsonObject["id"].asString
    }

    /** The owner program started from its launcher, with the Branches tab chosen. */
    fun branchesTab(): OwnerHomeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = ProgramStart.run(OwnerSplashActivity::class.java, "owner-branches") as OwnerHomeActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ownerBranchesFragment
        ProgramStart.settle()
        return home
    }

    fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps the first row of a list whose texts contain [text]. */
    fun tapRow(list: RecyclerView, text: String, id: Int = View.NO_ID) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in ProgramStart.visibleTexts(it) }
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        ProgramStart.settle()
    }

    /** Settles until [done] holds (answers that may wait on real-time delays such as a search's debounce). */
    fun settleUntil(done: () -> Boolean) {
        repeat(15) {
            if (done()) return
            ProgramStart.settle()
        }
    }

    /** The Branches tab with the owner's branch [name] tapped: the branch hub. */
    fun branchHub(name: String): OwnerHomeActivity {
        val home = branchesTab()
        tapRow(home.findViewById(R.id.branchesList), name, R.id.itemBranchForeground)
        return home
    }

    /** Answers the system image picker that [activity] started with a real picture file, as a gallery app would. */
    fun pickPicture(activity: android.app.Activity) {
        val file = java.io.File(activity.cacheDir, "picked.png")
        file.outputStream().use {
            android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file)))
        ProgramStart.settle()
    }
}
