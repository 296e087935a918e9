/*
 * Checks, under Robolectric and against the test backend, that the client's offers list on the
 * profile tab shows the offers an owner activated for the client, including a private one, and
 * leaves out the one written off. The client is registered through the app's own auth interactor,
 * so the token and id the owner acts on are the ones the app holds. The owner, the offers and
 * their activations are then built over HTTP with OfferWorld. The test drives the UI through
 * ProgramStart: it starts at the splash, switches to the profile tab, opens the list, waits for
 * rows, taps one and checks the detail screen.
 */
package com.solralio.presentation.ui.client.offers

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.ClientSplashActivity
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientOffersTest {

    companion object {
        /**
         * Starts the backend once, before any test of the class runs, because the app's
         * registration and every OfferWorld call go to it.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * A getter, so each use reads the application of the current Robolectric environment rather
     * than one captured earlier.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as BaseApplication).applicationProvider

    // C21, C14: Profile -> "offers" lists the client's activated offers, a private one too (not the used one); its row opens the offer with its QR
    @Test
    fun myOffersOpensAnActivatedOffer() {
        val user = graph.provideUserPersistent()
        graph.provideAuthInteractor().registrationAsClient("Ann", "ann${System.nanoTime()}@example.com", "secret12", null).await()
        val owner = OfferWorld.owner("Blue Cup")
        OfferWorld.subscribe(user.authToken!!, owner)
        val coffee = OfferWorld.offer(owner, "Free coffee")
        val cake = OfferWorld.offer(owner, "Free cake")
        OfferWorld.handle(owner, user.id!!, coffee)
        OfferWorld.handle(owner, user.id!!, cake, writeOff = true)
        val gift = OfferWorld.offer(owner, "Private gift", public = false)
        OfferWorld.handle(owner, user.id!!, gift)
        user.isFirstAppLaunch = false

        val home = ProgramStart.run(ClientSplashActivity::class.java, "client-offers") as FragmentActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.clientProfileFragment
        ProgramStart.settle()
        home.findViewById<View>(R.id.clientProfileOffers).performClick()
        ProgramStart.settle()
        val list = home.findViewById<RecyclerView>(R.id.clientBonusList)
        // The rows arrive from the backend asynchronously, so the test polls here instead of
        // checking once right after settle.
        OfferWorld.until("my offers") { ProgramStart.visibleTexts(list).any { it.contains("Free coffee") } }
        OfferWorld.until("the private offer") { ProgramStart.visibleTexts(list).any { it.contains("Private gift") } }
        // This runs only after both waits have succeeded, so the list is loaded and the missing
        // cake means it was filtered out rather than not yet shown.
        assertTrue(ProgramStart.visibleTexts(list).none { it.contains("Free cake") })

        // findViewById on the list returns the first matching button in its view tree. The test
        // expects that button to belong to the Free coffee row.
        list.findViewById<View>(R.id.itemOfferBtnStore).performClick()
        val detail = ProgramStart.next()
        // The detail activity loads its offer asynchronously, so the title is polled before the
        // assertions below read it.
        OfferWorld.until("the offer") { detail.findViewById<TextView>(R.id.clientOfferTitleTextView).text.toString() == "Free coffee" }

        assertTrue(detail is ClientOfferDetailActivity)
        assertEquals("Free coffee", detail.findViewById<TextView>(R.id.clientOfferTitleTextView).text.toString())
        assertTrue(detail.findViewById<View>(R.id.clientOfferActivatedLayout).isShown)
        assertTrue(!detail.findViewById<View>(R.id.clientOfferManualLayout).isShown)
    }
}
