/*
 * Fetches one branch's details through the caller-supplied API client and formats their schedules
 * before emitting them, with the subscription started on the IO scheduler.
 */
package com.solralio.domain.interactor.common.branch

import com.solralio.core.domain.common.CommonBranchApiClient
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.tools.UseCaseBiParams
import com.solralio.domain.interactor.common.branch.schedule.BranchScheduleFormattingUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetBranchByIdUseCase @Inject constructor(
        private val branchScheduleFormattingUseCase: BranchScheduleFormattingUseCase
) : UseCaseBiParams<CommonBranchApiClient, String, Single<CompanyBranchDetailEntity>> {

    override fun execute(apiClient: CommonBranchApiClient, branchId: String): Single<CompanyBranchDetailEntity> {
        // If the request fails or the formatting step throws, the returned Single emits that error
        // instead of a branch.
        return apiClient.getBranchById(branchId)
                .map(branchScheduleFormattingUseCase::execute)
                .subscribeOn(Schedulers.io())
    }
}
