/*
 * Checks the rating of a used offer. The owner activates the client's offer, and the detail screen
 * opens with that activation's pivot id. The owner then writes the offer off, and the app receives
 * the "used" push event. The test waits until the screen's nested navigation reaches the rating
 * fragment and reads the value centred in the horizontal picker. After sending, it waits for
 * navigation to return to the detail fragment and checks that the backend stores exactly that
 * value as the client's rating.
 */
package com.solralio.presentation.ui.client.offers.rating

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.core.push.UsedOfferPushData
import com.solralio.core.tools.Optional
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.offers.OfferWorld
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailActivity
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailBundle
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientOfferRatingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Starts the backend once for the class. The registration and every OfferWorld call
            // depend on it.
            TestBackend.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    // C16: the client's activated offer is on screen when the owner writes it off: the "used" push turns it USED and
    // opens the rating screen; "Send" rates the offer and goes back
    @Test
    fun rateAUsedOffer() {
        val user = app.applicationProvider.provideUserPersistent()
        app.applicationProvider.provideAuthInteractor().registrationAsClient("Fay", "fay${System.nanoTime()}@example.com", "secret12", null).await()
        val owner = OfferWorld.owner()
        OfferWorld.subscribe(user.authToken!!, owner)
        val coffee = OfferWorld.offer(owner, "Free coffee")
        OfferWorld.handle(owner, user.id!!, coffee)
        // pivot_id is read after the activation and passed to both the screen and the push event,
        // so all three refer to the same activation of the offer.
        val pivot = OfferWorld.offerFor(user.authToken!!, coffee)["pivot_id"].asString

        val detail = ProgramStart.start(Intent(app, ClientOfferDetailActivity::class.java)
                .putExtras(ClientOfferDetailBundle.createBundle(owner.branchId, coffee, pivot)))
        OfferWorld.until("the offer") { detail.findViewById<TextView>(R.id.clientOfferTitleTextView)?.text.toString() == "Free coffee" }

        OfferWorld.handle(owner, user.id!!, coffee, writeOff = true)
        // what the FCM service hands on when the "used" push arrives
        app.applicationProvider.providePushDataReceivedEventPipelines().sendEvent(UsedOfferPushData(owner.branchId, coffee, Optional.of(pivot)))
        // The push is handled asynchronously, so the test polls the destination of the screen's
        // nested nav host.
        OfferWorld.until("the rating screen") { ProgramStart.destination(detail, R.id.nav_client_offer_detail_host_fragment) == R.id.clientOfferRatingFragment }
        // Lets the picker lay out its children before their positions are measured below.
        ProgramStart.settle()

        // the rating the picker shows in its middle is the one sent
        val picker = detail.findViewById<RecyclerView>(R.id.horizontalPicker)
        // Picks the child whose centre lies nearest the picker's centre, using integer division.
        // For example, with a width of 1000, a child spanning 450 to 550 has distance 0 and beats
        // one spanning 550 to 650, which has distance 100.
        val shown = (0 until picker.childCount).map { picker.getChildAt(it) }
                .minByOrNull { abs((it.left + it.right) / 2 - picker.width / 2) } as TextView
        detail.findViewById<View>(R.id.clientOfferRatingSendButton).performClick()
        OfferWorld.until("back on the offer") { ProgramStart.destination(detail, R.id.nav_client_offer_detail_host_fragment) == R.id.clientOfferDetailFragment }
        // The value the backend stores must equal the number shown in the centred child.
        assertEquals(shown.text.toString().toInt(), OfferWorld.offerFor(user.authToken!!, coffee)["my_rating"].asInt)
    }
}
