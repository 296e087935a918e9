/*
 * Declares owner access to clients: choosing and reading back a client branch, paging through a
 * branch's clients, and streaming a client's offers. getAndEmitClientBranches returns only
 * completion, so callers get the branch list through observeClientBranches.
 */
package com.solralio.core.domain.owner.clients

import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.tools.PaginationData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OwnerClientsInteractor {

    fun selectClientBranch(branch: CompanyBranchEntity): Completable
    fun observeClientBranches(): Observable<List<CompanyBranchEntity>>
    fun getAndEmitClientBranches(): Completable
    fun getSelectedClientBranch(): Single<CompanyBranchEntity>
    /**
     * query may be null, and each call returns one page wrapped in PaginationData.
     */
    fun getAllOwnerClients(
        branchId: String,
        query: String?,
        page: Int,
        count: Int
    ): Single<PaginationData<List<ClientEntity>>>

    /**
     * Each emission pairs an offer list with a Boolean, and branchId may be null.
     */
    fun getAndObservableClientOffers(
        clientId: String,
        branchId: String?
    ): Observable<Pair<List<OfferEntity>, Boolean>>
}
