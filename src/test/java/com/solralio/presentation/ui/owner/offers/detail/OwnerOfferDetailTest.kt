/*
 * Drives the owner's offer detail screen end to end: it sets up a branch with one offer through
 * the OwnerWithBranch helpers and opens that offer. It then checks that the offer and branch names
 * are shown and posts a comment through the screen's input, confirming the backend stored it.
 * Last, it taps share and inspects the send intent wrapped inside the chooser.
 */
package com.solralio.presentation.ui.owner.offers.detail

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.solralio.presentation.ProgramStart
import com.solralio.presentation.R
import com.solralio.presentation.ui.owner.OwnerWithBranch
import com.solralio.presentation.ui.owner.OwnerWithBranch.click
import com.solralio.presentation.ui.owner.OwnerWithBranch.current
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.solralio.OwnerAppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(OwnerAppTestRunner::class)
class OwnerOfferDetailTest {

    // O17: the owner taps an offer in the branch's list, reads it, comments on it, and shares it
    @Test
    fun offerDetailWithCommentsAndShare() {
        val branch = OwnerWithBranch.create("Cafe Sun")
        val offer = OwnerWithBranch.offer(branch, "Free coffee")
        val detail = OwnerWithBranch.openOffer("Cafe Sun")
        assertTrue(detail is OwnerOfferDetailActivity)
        val view = detail.current().requireView()
        // Polls before asserting, so the text check does not run before the screen has filled in;
        // the next line repeats the same condition so the test still fails if it never became
        // true.
        OwnerWithBranch.waitFor { ProgramStart.visibleTexts(view).containsAll(listOf("Free coffee", "Cafe Sun")) }
        assertTrue(ProgramStart.visibleTexts(view).containsAll(listOf("Free coffee", "Cafe Sun")))

        view.findViewById<EditText>(R.id.sendCommentInputView).setText("Welcome!")
        view.click(R.id.sendCommentButton)
        // Reads the comments back from the backend by the offer id that offer() returned, and
        // looks for the exact JSON fragment rather than parsing the response.
        assertTrue(OwnerWithBranch.api("GET", "owner/offer/comments?offer_id=$offer").contains("\"text\":\"Welcome!\""))

        view.click(R.id.ivOwnerOfferShare)
        // Share starts a chooser, so the recorded activity start is the chooser and the real
        // ACTION_SEND intent sits in its EXTRA_INTENT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is URI-decoded first, so the branch id still matches if the link carries
        // its query encoded.
        assertTrue(Uri.decode(send.getStringExtra(Intent.EXTRA_TEXT)!!).contains("location_id=$branch"))
    }
}
