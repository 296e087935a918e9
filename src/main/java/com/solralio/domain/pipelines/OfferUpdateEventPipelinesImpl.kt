/*
 * Specializes the shared event-pipeline base for single OfferEntity payloads, with "offer-update"
 * as the default tag returned by defaultTag.
 */
package com.solralio.domain.pipelines

import com.solralio.core.entity.OfferEntity
import com.solralio.core.pipelines.OfferUpdateEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class OfferUpdateEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<OfferEntity>(), OfferUpdateEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "offer-update"
    }

}
