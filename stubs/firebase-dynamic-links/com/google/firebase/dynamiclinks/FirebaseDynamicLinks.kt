// Stand-in for com.google.firebase:firebase-dynamic-links (FirebaseDynamicLinks), which no registry
// serves. No link service is called: a "short" link is the link set on the builder, and an incoming
// link is the data of the intent.
package com.google.firebase.dynamiclinks

import android.content.Intent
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
     * The intent's data as the link, or a null result when the intent carries no data.
     */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val link = intent?.data
        return Tasks.forResult(if (link != null) PendingDynamicLinkData(link) else null)
    }
}
