/*
 * SystemPermissionImpl calls start with a request code and the permissions, and listens for a
 * result tagged with EVENT and that code. onCreate first injects the pipeline through the
 * permission component and then asks the system once. onRequestPermissionsResult turns the grant
 * results into a PresentationResultEntity, hands it to sendResult and closes the activity.
 */
package com.solralio.data.system.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.solralio.core.android.ResultDispatcherActivity
import com.solralio.core.entity.PresentationResultEntity
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.data.di.PermissionResultDispatcherComponent
import com.solralio.di.App
import javax.inject.Inject

/**
 * A transparent activity that asks for the permissions in its intent and posts the answer:
 * RESULT_OK with data true when all were granted, RESULT_CANCELED with false otherwise.
 */
class PermissionDispatcherActivity : ResultDispatcherActivity(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * EVENT together with the request code is what listeners filter on, so both must match what
     * they expect.
     */
    companion object {
        const val EVENT = "PERMISSION_RESULT"
        private const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"
        private const val ARG_PERMISSIONS = "ARG_PERMISSIONS"

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because callers pass the application context, which
         * cannot start an activity in an existing task.
         */
        fun start(context: Context, requestCode: Int, permissions: Array<out String>) {
            Intent(context, PermissionDispatcherActivity::class.java).run {
                putExtra(ARG_REQUEST_CODE, requestCode)
                putExtra(ARG_PERMISSIONS, permissions)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    override val event: String
        get() = EVENT

    /**
     * Read back from the start intent; a missing extra gives 0.
     */
    override val requestCode: Int
        get() = intent.getIntExtra(ARG_REQUEST_CODE, 0)

    /**
     * Method injection fills the systemEventPipelines field. It must run before sendResult, which
     * is why onCreate calls it first.
     */
    @Inject
    fun injectSystemEventsPipeline(systemEventPipelines: SystemEventPipelines) {
        this.systemEventPipelines = systemEventPipelines
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionResultDispatcherComponent.Initializer.init(application as App).inject(this)

        // After a recreation the request is still pending, so it is not asked again.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty array rather than null.
            val permissions = intent.getStringArrayExtra(ARG_PERMISSIONS) ?: emptyArray()
            ActivityCompat.requestPermissions(this, permissions, requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as when the request is interrupted, counts as a denial. For
        // example, fine location granted and coarse denied gives RESULT_CANCELED with false.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // this.requestCode is the code from the intent, because the parameter of the same name
        // shadows the property.
        sendResult(
            PresentationResultEntity(
                event,
                this.requestCode,
                if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                granted
            )
        )
        // Finishing right after the result keeps the transparent activity from staying on top.
        finish()
    }
}
