/*
 * Specializes the shared event-pipeline base for String payloads, with "post-delete-event"
 * returned from defaultTag as the default tag.
 */
package com.solralio.domain.pipelines

import com.solralio.core.pipelines.PostDeleteEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class PostDeleteEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<String>(), PostDeleteEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "post-delete-event"
    }

}
