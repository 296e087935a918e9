/*
 * Returns a copy of a branch detail entity with its schedules formatted for the current locale,
 * leaving every other field as it was.
 */
package com.solralio.domain.interactor.common.branch.schedule

import com.solralio.core.domain.owner.branches.OwnerBranchScheduleModel
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.tools.UseCase
import javax.inject.Inject

class BranchScheduleFormattingUseCase @Inject constructor(
        private val model: OwnerBranchScheduleModel,
        private val languagePersistent: LanguagePersistent
) : UseCase<CompanyBranchDetailEntity, CompanyBranchDetailEntity> {

    override fun execute(params: CompanyBranchDetailEntity): CompanyBranchDetailEntity {
        // blockingGet holds the current thread until formatting finishes and rethrows any
        // formatting error to the caller.
        return params.copy(schedules = model.addFormatting(params.schedules, languagePersistent.getCurrentLocale())
                .blockingGet())
    }
}
