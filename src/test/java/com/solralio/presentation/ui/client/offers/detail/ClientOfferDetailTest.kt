/*
 * Drives the offer detail screen under Robolectric against the test backend, in three tests: the
 * layout shown for manual and automatic offers, sharing an offer and opening the shared link, and
 * commenting. Each test signs up a client through the app and builds owners, offers and other
 * clients with OfferWorld. It then opens the screen with openOffer, which returns only once the
 * offer's title is on screen. Outcomes are checked both in views and by reading the backend over
 * HTTP, using the token of the client currently signed in.
 */
package com.solralio.presentation.ui.client.offers.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solralio.TestBackend
import com.solralio.await
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.client.ClientHomeActivity
import com.solralio.presentation.ui.client.auth.ClientLoginFragment
import com.solralio.presentation.ui.client.offers.OfferWorld
import com.solralio.presentation.views.TopErrorInputEditText
import com.solralio.smap.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ClientOfferDetailTest {

    companion object {
        /**
         * Starts the backend once, before the first test, since signUp and all OfferWorld calls
         * need it.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * A getter, so it always reflects the token stored by the latest signUp, logout or login.
     */
    private val user get() = app.applicationProvider.provideUserPersistent()

    private fun signUp(name: String): String = "${name.lowercase()}${System.nanoTime()}@example.com".also {
        app.applicationProvider.provideAuthInteractor().registrationAsClient(name, it, "secret12", null).await()
    }

    /** The offer screen as the branch page and the notifications open it (the intent the app builds), once it shows the offer. */
    private fun openOffer(branchId: String, offerId: String, title: String): Activity = ProgramStart.start(
            Intent(app, ClientOfferDetailActivity::class.java).putExtras(ClientOfferDetailBundle.createBundle(branchId, offerId))).also {
        // Callers can check layouts right away without another wait. If the title never matches,
        // OfferWorld.until throws an AssertionError.
        OfferWorld.until(title) { it.findViewById<TextView>(R.id.clientOfferTitleTextView).text.toString() == title }
    }

    /**
     * isShown is false when the view or any of its ancestors is hidden, so a layout inside a
     * hidden parent counts as not shown.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).isShown

    /**
     * Reads only the most recent dialog, so it has to be called right after the action that opens
     * the dialog being checked.
     */
    private fun dialogTexts() = ProgramStart.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    // C14: a new manual offer shows the client's QR; a new automatic one the "subscribe" button, which activates it
    @Test
    fun newOfferShowsItsQrOrSubscribe() {
        signUp("Ann")
        val owner = OfferWorld.owner()
        val coffee = OfferWorld.offer(owner, "Free coffee")
        val tea = OfferWorld.offer(owner, "Free tea", automate = true)

        val manual = openOffer(owner.branchId, coffee, "Free coffee")
        assertTrue(shown(manual, R.id.clientOfferManualLayout))
        assertFalse(shown(manual, R.id.clientOfferAutoLayout) || shown(manual, R.id.clientOfferActivatedLayout))

        val auto = openOffer(owner.branchId, tea, "Free tea")
        assertTrue(shown(auto, R.id.clientOfferAutoLayout))
        auto.findViewById<View>(R.id.clientOfferAutoSubscribe).performClick()
        // The subscribe click activates the offer asynchronously. The test waits for the view to
        // change, then confirms on the backend that the status is "activated".
        OfferWorld.until("activated") { shown(auto, R.id.clientOfferActivatedLayout) }
        assertEquals("activated", OfferWorld.offerFor(user.authToken!!, tea)["status"].asString)
    }

    // C15, S6: sharing a public offer hands the chooser the dynamic link, a private one refuses; the link opens
    // the offer when signed in, and after the login screen when signed out
    @Test
    fun shareAnOfferAndOpenTheLink() {
        val email = signUp("Bob")
        val owner = OfferWorld.owner()
        OfferWorld.subscribe(user.authToken!!, owner)
        val coffee = OfferWorld.offer(owner, "Free coffee")
        val cake = OfferWorld.offer(owner, "Secret cake", public = false)

        val cakeScreen = openOffer(owner.branchId, cake, "Secret cake")
        cakeScreen.findViewById<View>(R.id.ivClientOfferShare).performClick()
        assertTrue(dialogTexts().contains(cakeScreen.getString(R.string.you_cant_share_private_offer)))

        val coffeeScreen = openOffer(owner.branchId, coffee, "Free coffee")
        // Clears the activities started earlier, so nextStartedActivity returns the chooser that
        // the share click opens.
        shadowOf(app).clearNextStartedActivities()
        coffeeScreen.findViewById<View>(R.id.ivClientOfferShare).performClick()
        ProgramStart.settle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared URL carries the app's deep link in its "link" query parameter. The outer URL
        // is checked for its host, and the inner one for its offer_id.
        val deepLink = Uri.parse(Uri.parse(link).getQueryParameter("link"))
        assertEquals("links.example", Uri.parse(link).host)
        assertEquals(coffee, deepLink.getQueryParameter("offer_id"))

        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // The component comes from resolving the intent through the package manager, so the
        // assertion below tests the manifest's routing of this URL.
        view.component = app.packageManager.resolveActivity(view, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
        assertEquals(ClientHomeActivity::class.java.name, view.component!!.className)
        ProgramStart.start(view)
        assertEquals(coffee, ProgramStart.next().intent.getStringExtra(ClientOfferDetailBundle.ARG_OFFER_ID))

        // With the client signed out, the same link has to pass through the login screen before it
        // reaches the offer.
        app.applicationProvider.provideAuthInteractor().logout(true).await()
        val home = ProgramStart.start(view) as FragmentActivity
        // The login fragment sits two child fragment managers below the activity's fragments, so
        // the tree is flattened level by level. first throws if no ClientLoginFragment is found at
        // that depth.
        val login = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.first { it is ClientLoginFragment }
        login.type(R.id.clientAuthEmailLayout, email)
        login.type(R.id.clientAuthPasswordLayout, "secret12")
        ProgramStart.settle()
        login.requireView().findViewById<View>(R.id.clientAuthActionButton).performClick()
        ProgramStart.settle()
        // After a successful login, the pending link still leads to the detail screen for the same
        // offer id.
        assertEquals(coffee, ProgramStart.next().intent.getStringExtra(ClientOfferDetailBundle.ARG_OFFER_ID))
    }

    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<TopErrorInputEditText>(id).setText(text)

    // C17, S11: a blank comment sends nothing; send a comment, reply to another's, delete own
    @Test
    fun commentOnAnOffer() {
        val owner = OfferWorld.owner()
        val coffee = OfferWorld.offer(owner, "Free coffee")
        val dora = OfferWorld.client("Dora")
        // Dora's comment is posted over HTTP before Cid signs up, so the list starts with exactly
        // one comment, written by someone else, for Cid to reply to.
        OfferWorld.call("POST", "client/offer/comments", dora.token, mapOf("offer_id" to coffee, "text" to "Is it tasty?"))
        signUp("Cid")

        val detail = openOffer(owner.branchId, coffee, "Free coffee")
        val input = detail.findViewById<EditText>(R.id.sendCommentInputView)
        val send = detail.findViewById<View>(R.id.sendCommentButton)
        // Flattens the top-level comments together with their "children", so the counts and
        // lookups below include replies.
        fun comments() = OfferWorld.call("GET", "client/offer/comments?offer_id=$coffee", user.authToken)!!.asJsonArray
                .flatMap { listOf(it.asJsonObject) + it.asJsonObject["children"].asJsonArray.map { child -> child.asJsonObject } }
        // Searches only the rows currently attached to the list and returns the first one whose
        // visible texts contain the given text. It throws NoSuchElementException when none match.
        fun row(text: String) = detail.findViewById<RecyclerView>(R.id.commentsRecyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { ProgramStart.visibleTexts(it).any { t -> t.contains(text) } }
        }

        input.setText("   ")
        // Blank input disables send, so the click that follows must send nothing and the count
        // stays at 1.
        assertFalse(send.isEnabled)
        send.performClick()
        ProgramStart.settle()
        assertEquals(1, comments().size)

        input.setText("Very tasty")
        send.performClick()
        OfferWorld.until("the new comment") { ProgramStart.visibleTexts(detail.findViewById(R.id.commentsRecyclerView)).any { it.contains("Very tasty") } }
        assertEquals(2, comments().size)

        row("Is it tasty?").findViewById<View>(R.id.commentRespondButton).performClick()
        // append keeps any text the respond tap placed in the input in front of "Yes!".
        input.text!!.append("Yes!")
        send.performClick()
        ProgramStart.settle()
        val reply = comments().first { it["text"].asString.contains("Yes!") }
        // The reply must carry Dora's comment id as its parent_id.
        assertEquals(comments().first { it["text"].asString == "Is it tasty?" }["id"].asString, reply["parent_id"].asString)

        // runCatching turns the NoSuchElementException from row into another poll, until the row
        // with the client's own comment is laid out.
        OfferWorld.until("own comment") { runCatching { row("Very tasty") }.isSuccess }
        row("Very tasty").findViewById<View>(R.id.commentRemoveButton).performClick()
        ProgramStart.settle()
        // A comment's text may be missing or a JSON null, and asString would fail on a JSON null,
        // so both cases are filtered out before comparing.
        assertFalse(comments().any { it["text"]?.takeIf { t -> !t.isJsonNull }?.asString == "Very tasty" })
    }
}
