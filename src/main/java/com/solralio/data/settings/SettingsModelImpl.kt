/*
 * Supplies the device's Firebase instance ID token as a one-value Rx stream by bridging the
 * Firebase task's success and failure callbacks.
 */
package com.solralio.data.settings

import com.solralio.core.domain.settings.SettingsModel
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Single
import javax.inject.Inject

class SettingsModelImpl @Inject constructor() : SettingsModel {

    /**
     * Each listener checks isDisposed first, so a callback that arrives after the subscriber has
     * gone emits nothing.
     */
    override fun getPushToken(): Single<String> = Single
        .create { e ->
            FirebaseInstanceId.getInstance()
                .instanceId
                .addOnFailureListener { if (!e.isDisposed) e.onError(it) }
                .addOnSuccessListener { if (!e.isDisposed) e.onSuccess(it.token) }
        }
}
