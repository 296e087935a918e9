/*
 * Fetches a company branch by id and maps the response into a domain entity; subscribe and
 * unsubscribe first send their request, then re-fetch the same branch so callers get its updated
 * state.
 */
package com.solralio.data.network.clients.client.branch

import com.solralio.core.domain.client.branch.ClientBranchApiClient
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.data.network.mappers.CompanyBranchDetailMapper
import com.solralio.data.network.request.BranchSubscriptionRequest
import io.reactivex.Single
import javax.inject.Inject

class ClientBranchApiClientImpl @Inject constructor(
    private val service: ClientBranchService,
    private val companyBranchDetailMapper: CompanyBranchDetailMapper
) : ClientBranchApiClient {

    override fun getBranchById(branchId: String): Single<CompanyBranchDetailEntity> {
        return service.getLocationById(branchId).map { companyBranchDetailMapper.map(it, Unit) }
    }

    /**
     * andThen starts the GET only after the POST completes; if the POST fails, its error ends the
     * Single and no fetch happens.
     */
    override fun subscribe(branchId: String): Single<CompanyBranchDetailEntity> {
        return service.storeSubscription(BranchSubscriptionRequest(branchId))
            .andThen(getBranchById(branchId))
    }

    override fun unsubscribe(branchId: String): Single<CompanyBranchDetailEntity> {
        return service.deleteSubscription(branchId)
            .andThen(getBranchById(branchId))
    }
}
