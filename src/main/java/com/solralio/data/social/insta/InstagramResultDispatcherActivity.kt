/*
 * A short-lived activity that produces one Instagram login result and passes it back through the
 * SystemEventPipelines. start() launches it with a request code in the intent. onCreate injects
 * the pipelines, picks the profile link or the access token from SocialLoginStandIn by that code,
 * sends it tagged with EVENT and the code, and finishes. InstagramClient takes the first result
 * whose event and code match its request.
 */
package com.solralio.data.social.insta

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.Activity
import com.solralio.core.android.ResultDispatcherActivity
import com.solralio.core.entity.PresentationResultEntity
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.data.social.di.SocialDispatcherComponent
import com.solralio.di.App
import javax.inject.Inject
import sociallogin.SocialLoginStandIn

/**
 * Hosts the Instagram login. The login SDK's part is the stand-in in stubs/social-login: it answers at
 * once with the device account's token (or profile link), sent as a RESULT_OK result before finish().
 */
class InstagramResultDispatcherActivity : ResultDispatcherActivity() {

    companion object {
        const val EVENT = "INSTAGRAM_LOGIN_RESULT"
        /**
         * InstagramClient matches results on EVENT and the request code together, so these two
         * codes only need to differ from each other within this event.
         */
        const val REQUEST_AUTH_TOKEN = 301
        const val REQUEST_PROFILE_URL = 302
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        fun start(context: Context, requestCode: Int) {
            Intent(context, InstagramResultDispatcherActivity::class.java).run {
                putExtra(ARG_REQUEST_CODE, requestCode)
                // Needed because InstagramClient calls start() with the application context, which
                // is not an activity; without this flag startActivity would throw.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override val event: String
        get() = EVENT

    override val requestCode: Int
        get() = intent.getIntExtra(ARG_REQUEST_CODE, 0)

    @Inject
    fun injectSystemEventsPipeline(systemEventPipelines: SystemEventPipelines) {
        this.systemEventPipelines = systemEventPipelines
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before sendResult so that systemEventPipelines is set by then. The cast throws
        // ClassCastException if the application is not an App.
        SocialDispatcherComponent.Initializer.init(application as App).inject(this)
        // Only 302 selects the profile link; 301, 0 or any other code yields the access token.
        val data = if (requestCode == REQUEST_PROFILE_URL) SocialLoginStandIn.profileUrl("ig") else SocialLoginStandIn.accessToken("ig")
        sendResult(PresentationResultEntity(event, requestCode, Activity.RESULT_OK, data))
        finish()
    }
}
