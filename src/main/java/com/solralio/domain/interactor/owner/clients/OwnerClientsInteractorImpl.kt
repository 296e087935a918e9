/*
 * Wraps the owner API for the clients screen, running network calls on the IO scheduler and
 * keeping the company's branch list in a shared BehaviorSubject. getAndEmitClientBranches fills
 * that subject, and observeClientBranches, selectClientBranch and getSelectedClientBranch all read
 * from it, so branches must be loaded before selection works. Client offers are fetched once on
 * subscription and fetched again whenever the offers update pipeline emits.
 */
package com.solralio.domain.interactor.owner.clients

import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor
import com.solralio.core.domain.owner.clients.OwnerClientsResources
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.exceptions.ValidationException
import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.core.tools.PaginationData
import com.solralio.core.tools.findSelectedItem
import com.solralio.core.tools.selectSelectedItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import kotlin.Pair

class OwnerClientsInteractorImpl @Inject constructor(
        private val ownerApi: OwnerApi,
        private val ownerClientsResources: OwnerClientsResources,
        private val offersUpdatesEventPipelines: OffersUpdatesEventPipelines
) : OwnerClientsInteractor {

    /**
     * Holds the latest branch list and replays it to new subscribers; it stays empty until
     * getAndEmitClientBranches succeeds.
     */
    private val clientBranchesSubject = BehaviorSubject.create<List<CompanyBranchEntity>>()

    override fun getAllOwnerClients(branchId: String, query: String?, page: Int, count: Int): Single<PaginationData<List<ClientEntity>>> {
        return ownerApi.getOwnerClients(branchId, query, page, count).subscribeOn(Schedulers.io())
    }

    override fun getAndObservableClientOffers(clientId: String, branchId: String?): Observable<Pair<List<OfferEntity>, Boolean>> {
        return offersUpdatesEventPipelines
                .observe()
                .subscribeOn(Schedulers.computation())
                .flatMapSingle {
                    getClientOffers(clientId, branchId)
                            .observeOn(Schedulers.computation())
                }
                .startWith(
                        getClientOffers(clientId, branchId)
                                .toObservable()
                                .observeOn(Schedulers.computation())
                )
    }

    private fun getClientOffers(clientId: String, branchId: String?): Single<Pair<List<OfferEntity>, Boolean>> {
        return ownerApi.getClientOffers(clientId, branchId).subscribeOn(Schedulers.io())
    }

    override fun getAndEmitClientBranches(): Completable {
        return ownerApi.getCompanyLocations().subscribeOn(Schedulers.io())
                .doOnSuccess(clientBranchesSubject::onNext)
                .ignoreElement()
    }

    override fun observeClientBranches(): Observable<List<CompanyBranchEntity>> = clientBranchesSubject

    override fun selectClientBranch(branch: CompanyBranchEntity): Completable = clientBranchesSubject
            .selectSelectedItem(
                    { it.id == branch.id },
                    { it.copy(isSelected = true) }
            )

    override fun getSelectedClientBranch(): Single<CompanyBranchEntity> = clientBranchesSubject
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMap {
                // When no branch in the list is selected, the Single fails with a
                // ValidationException tagged TAG_BRANCH, carrying the resource message.
                it.findSelectedItem()?.let { selected -> Single.just<CompanyBranchEntity>(selected) }
                        ?: Single.error<CompanyBranchEntity>(
                        ValidationException(
                                ownerClientsResources.getUnselectedClientBranchMessage(),
                                "TAG_BRANCH"
                        )
                )
            }
}
