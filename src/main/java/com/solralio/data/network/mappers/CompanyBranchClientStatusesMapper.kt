/*
 * Converts the client-status response into an entity whose two flags are true only when the
 * response value is exactly true, so null and false both become false; params is ignored.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.CompanyBranchClientStatusesEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.CompanyBranchClientStatusesResponse

import javax.inject.Inject

class CompanyBranchClientStatusesMapper @Inject constructor(
) : Mapper<CompanyBranchClientStatusesEntity, CompanyBranchClientStatusesResponse>() {

    override fun map(from: CompanyBranchClientStatusesResponse, params: Any?): CompanyBranchClientStatusesEntity {
        return CompanyBranchClientStatusesEntity(from.isNew == true, from.hasSubscription == true)
    }
}
