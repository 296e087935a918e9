/*
 * Specializes the shared event-pipeline base for PostEntity payloads, returning
 * "post-updates-event" from defaultTag via a private companion constant.
 */
package com.solralio.domain.pipelines

import com.solralio.core.entity.PostEntity
import com.solralio.core.pipelines.PostUpdatesEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class PostUpdatesEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<PostEntity>(), PostUpdatesEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "post-updates-event"
    }

}
