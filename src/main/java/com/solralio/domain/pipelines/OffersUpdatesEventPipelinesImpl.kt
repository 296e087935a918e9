/*
 * Specializes the shared event-pipeline base with a Unit payload, so its events carry no data; the
 * default tag is "offer-list-update".
 */
package com.solralio.domain.pipelines

import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class OffersUpdatesEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<Unit>(), OffersUpdatesEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "offer-list-update"
    }

}
