/*
 * Shows the resolution dialog for a location-settings Status when the caller holds only a Context.
 * requestSettings passes the Status in the intent extras to this activity. onCreate starts the
 * resolution, and onActivityResult logs the user's choice and then finishes.
 */
package com.solralio.data.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solralio.core.tools.Logger
import com.google.android.gms.common.api.Status

/**
 * The utility class is used to show request location settings dialog.
 * Example of usage: LocationSettingsStubActivity.requestSettings(context, lSettingsStatus)
 */
class LocationSettingsStubActivity : Activity() {

    companion object {

        private const val REQUEST_CHECK_SETTINGS = 99
        private const val ARG_STATUS = "ARG_STATUS"

        fun requestSettings(context: Context, status: Status) {
            Intent(context, LocationSettingsStubActivity::class.java)
                .run {
                    putExtra(ARG_STATUS, status)
                    // Required because the caller may pass a non-activity context, such as the
                    // application.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        (intent.getParcelableExtra(ARG_STATUS) as Status?)
            ?.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
    }

    /**
     * finish runs for any result, including unrelated request codes, so the activity never
     * lingers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> Logger.d("User enabled location")
                Activity.RESULT_CANCELED -> Logger.d("User Cancelled enabling location")
            }
        }

        finish()
    }


}
