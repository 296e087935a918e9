/*
 * Specializes the shared event-pipeline base for CompanyBranchDetailEntity payloads under the
 * default tag "company-branch-detail". This is distinct from the "BRANCH_EVENT" tag that
 * BranchUpdateEventPipelinesImpl uses for the same type.
 */
package com.solralio.domain.pipelines

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.pipelines.base.BaseEventPipelinesImpl

import javax.inject.Inject

class CompanyBranchDetailUpdateEventPipelinesImpl @Inject constructor() :
    BaseEventPipelinesImpl<CompanyBranchDetailEntity>(), CompanyBranchDetailUpdateEventPipelines {
    override fun defaultTag(): String {
        return TAG
    }

    companion object {
        private const val TAG = "company-branch-detail"
    }

}
