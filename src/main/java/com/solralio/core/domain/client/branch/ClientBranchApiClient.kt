/*
 * Adds client branch subscribe and unsubscribe calls to the shared branch API. Both take a branch
 * id and emit a CompanyBranchDetailEntity.
 */
package com.solralio.core.domain.client.branch

import com.solralio.core.domain.common.CommonBranchApiClient
import com.solralio.core.entity.CompanyBranchDetailEntity

import io.reactivex.Single

interface ClientBranchApiClient : CommonBranchApiClient {

    fun subscribe(branchId: String): Single<CompanyBranchDetailEntity>
    fun unsubscribe(branchId: String): Single<CompanyBranchDetailEntity>

}
