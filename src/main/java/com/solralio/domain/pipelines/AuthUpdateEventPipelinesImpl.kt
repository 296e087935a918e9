/*
 * Specializes the shared event-pipeline base for Boolean payloads, supplying "auth" as the tag it
 * reports by default.
 */
package com.solralio.domain.pipelines

import com.solralio.core.pipelines.AuthUpdateEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class AuthUpdateEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<Boolean>(), AuthUpdateEventPipelines {
    override fun defaultTag(): String {
        return "auth"
    }
}
