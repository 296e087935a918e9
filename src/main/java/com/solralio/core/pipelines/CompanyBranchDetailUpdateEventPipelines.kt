/*
 * Branch-detail update channel whose observeById narrows the default-tag stream to one branch.
 */
package com.solralio.core.pipelines

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.pipelines.base.BaseEventPipelines
import io.reactivex.Observable

/** Трансспорт обновления данных бренча */
interface CompanyBranchDetailUpdateEventPipelines : BaseEventPipelines<CompanyBranchDetailEntity> {

    /**
     * Only events on the default tag whose id equals the given id pass; all others are dropped.
     */
    fun observeById(id: String): Observable<CompanyBranchDetailEntity> =
        observe().filter { it.id == id }
}
