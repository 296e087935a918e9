package com.solralio.presentation.ui.owner.branches

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OwnerBranchesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    private fun signUpOwner(email: String) {
        graph.provideAuthInteractor().registrationAsOwner(email, "secret12", "secret12").await()
    }

    /** A branch made through the backend's HTTP API with the signed-in owner's token; answers its id. */
    private fun addBranchOnServer(name: String): String {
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

    private fun branchesTab(): FragmentActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = ProgramStart.run(OwnerSplashActivity::class.java, "owner-branches") as OwnerHomeActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ownerBranchesFragment
        ProgramStart.settle()
        return home
    }

    private fun latestDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun swipeLeft(list: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) =
                list.dispatchTouchEvent(MotionEvent.obtain(start, start + t, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, list.width - 10f, 0)
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, list.width - 10f - step * list.width / 10f, step * 16L)
        send(MotionEvent.ACTION_UP, -10f, 176)
        ProgramStart.settle()
    }

    // O8: a new owner's empty branch list shows the "add your first branch" popup; a listed branch is
    // swiped away and, once confirmed, deleted
    @Test
    fun listAndDeleteBranches() {
        signUpOwner("branches@example.com")
        val empty = branchesTab()
        assertEquals(listOf("Add your first branch", "OK", "Cancel").sorted(), ProgramStart.visibleTexts(latestDialog()).sorted())
        assertTrue(graph.provideUserPersistent().isRegisteredFirstTime)
        latestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()
        assertTrue(empty.findViewById<View>(R.id.emptyBranchesAddButton).isShown)

        addBranchOnServer("Cafe Rynok")
        val home = branchesTab()
        val list = home.findViewById<RecyclerView>(R.id.branchesList)
        assertEquals(listOf("Cafe Rynok", "Rynok Square, 1, Lviv, Ukraine"), ProgramStart.visibleTexts(list))

        swipeLeft(list, list.getChildAt(0))
        assertEquals("Delete this branch?", ProgramStart.visibleTexts(latestDialog()).first())
        latestDialog().findViewById<View>(R.id.dialogYesButton).performClick()
        ProgramStart.settle()

        assertEquals(0, graph.provideOwnerBranchesInteractor().getCompanyBranches().firstOrError().await().size)
        assertEquals(0, list.adapter!!.itemCount)
    }
}
