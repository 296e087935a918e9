/*
 * Specializes the shared event-pipeline base with a Unit payload, so its events are bare signals
 * carrying no data, under the default tag "new-push-token".
 */
package com.solralio.domain.pipelines

import com.solralio.core.pipelines.UpdateTokenEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class UpdateTokenEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<Unit>(), UpdateTokenEventPipelines {
    override fun defaultTag(): String {
        return "new-push-token"
    }


}
