/*
 * Declares one call that fetches the details of one branch by its id.
 */
package com.solralio.core.domain.common

import com.solralio.core.entity.CompanyBranchDetailEntity

import io.reactivex.Single

interface CommonBranchApiClient {
    fun getBranchById(branchId: String): Single<CompanyBranchDetailEntity>
}
