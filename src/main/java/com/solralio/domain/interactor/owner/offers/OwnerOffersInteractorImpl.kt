package com.solralio.domain.interactor.owner.offers

import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor
import com.solralio.core.entity.OfferEntity
import com.solralio.core.pipelines.OffersUpdatesEventPipelines

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

class OwnerOffersInteractorImpl @Inject constructor(
    private val ownerApi: OwnerOfferApiClient,
    private val offersUpdatesEventPipelines: OffersUpdatesEventPipelines
) : OwnerOffersInteractor {

    // Loads the offers once, then reloads them on every offers update event
    override fun getBranchOffers(branchId: String, startDate: Date?, endDate: Date?): Observable<List<OfferEntity>> {
        return offersUpdatesEventPipelines.observe()
            .subscribeOn(Schedulers.computation())
            .switchMapSingle {
                // Each update event triggers a new request; switchMapSingle drops the previous
                // in-flight reload, so only the latest response is emitted.
                ownerApi.getBranchOffers(branchId, startDate, endDate)
                    .observeOn(Schedulers.computation())
            }
            .startWith(ownerApi.getBranchOffers(branchId, startDate, endDate).toObservable()
                .observeOn(Schedulers.computation()))
            .subscribeOn(Schedulers.io())
    }

    override fun writeOffOfferForUser(offerId: String, clientId: String): Single<Unit> {
        return ownerApi.writeOffOfferForUser(offerId, clientId)
            .subscribeOn(Schedulers.io())
    }

}
