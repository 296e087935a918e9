// Stand-in for com.google.firebase:firebase-dynamic-links (FirebaseDynamicLinks), which no registry
// serves. No link service is called: a "short" link is the long dynamic link built from the builder's
// parameters, and an incoming dynamic link is read back from the intent's data.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    companion object {
        private val INSTANCE = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = INSTANCE
    }

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    /**
     * The deep link of the dynamic link in the intent's data (its `link` parameter), or the data
     * itself when it is a plain link; a null result when the intent carries no data.
     */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        val link = data.takeIf { it.isHierarchical }?.getQueryParameter("link")?.let(Uri::parse) ?: data
        return Tasks.forResult(PendingDynamicLinkData(link))
    }
}
