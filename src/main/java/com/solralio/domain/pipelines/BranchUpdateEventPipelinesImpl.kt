/*
 * Specializes the shared event-pipeline base for CompanyBranchDetailEntity payloads with default
 * tag "BRANCH_EVENT". CompanyBranchDetailUpdateEventPipelinesImpl uses the same payload type under
 * a different tag.
 */
package com.solralio.domain.pipelines

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.pipelines.BranchUpdateEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class BranchUpdateEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<CompanyBranchDetailEntity>(), BranchUpdateEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "BRANCH_EVENT"
    }
}
