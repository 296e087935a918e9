package com.solralio.data.social.insta

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solralio.core.android.ResultDispatcherActivity
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.data.social.di.SocialDispatcherComponent
import com.solralio.di.App
import javax.inject.Inject

/**
 * Hosts the Instagram login. The Instagram login SDK is not part of this build, so the login is
 * reported as cancelled at once: finish() sends the cancel result (no token).
 */
class InstagramResultDispatcherActivity : ResultDispatcherActivity() {

    companion object {
        const val EVENT = "INSTAGRAM_LOGIN_RESULT"
        const val REQUEST_AUTH_TOKEN = 301
        const val REQUEST_PROFILE_URL = 302
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        fun start(context: Context, requestCode: Int) {
            Intent(context, InstagramResultDispatcherActivity::class.java).run {
                putExtra(ARG_REQUEST_CODE, requestCode)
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
        SocialDispatcherComponent.Initializer.init(application as App).inject(this)
        finish()
    }
}
