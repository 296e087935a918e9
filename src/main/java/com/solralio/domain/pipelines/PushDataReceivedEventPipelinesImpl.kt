/*
 * Specializes the shared event-pipeline base for PushNotificationData payloads, with
 * "push-notification-data" as the default tag, held in a private companion constant.
 */
package com.solralio.domain.pipelines

import com.solralio.core.pipelines.PushDataReceivedEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl
import com.solralio.core.push.PushNotificationData

import javax.inject.Inject

class PushDataReceivedEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<PushNotificationData>(), PushDataReceivedEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "push-notification-data"
    }

}
