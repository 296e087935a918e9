/*
 * Specializes the shared event-pipeline base for ClientEntity payloads, reporting "client-profile"
 * as its default tag; the tag is a private constant in the companion object.
 */
package com.solralio.domain.pipelines

import com.solralio.core.entity.ClientEntity
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class ClientProfileUpdateEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<ClientEntity>(), ClientProfileUpdateEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "client-profile"
    }
}
