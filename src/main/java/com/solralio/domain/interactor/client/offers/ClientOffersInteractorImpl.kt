/*
 * Provides the client's offer lists and profile as reactive streams. Each list stream emits an API
 * fetch immediately and fetches again whenever offersUpdatesEventPipelines fires, for example
 * after a branch subscription elsewhere. One list covers all client offers and another covers only
 * activated or used ones. The profile stream starts with a fetch and then relays profile update
 * events.
 */
package com.solralio.domain.interactor.client.offers

import com.solralio.core.domain.client.offers.ClientOffersApi
import com.solralio.core.domain.client.offers.ClientOffersInteractor
import com.solralio.core.domain.client.profile.ClientProfileApiClient
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OfferStatus
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines
import com.solralio.core.pipelines.OffersUpdatesEventPipelines

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ClientOffersInteractorImpl @Inject constructor(
    private val clientProfileApiClient: ClientProfileApiClient,
    private val clientApi: ClientOffersApi,
    private val offersUpdatesEventPipelines: OffersUpdatesEventPipelines,
    private val clientProfileUpdateEventPipelines: ClientProfileUpdateEventPipelines
) : ClientOffersInteractor {

    override fun getClientOffers(): Single<List<OfferEntity>> = clientApi.getClientOffers()
        .subscribeOn(Schedulers.io())

    /**
     * flatMapSingle keeps every fetch started by an event, so overlapping fetches all emit, and
     * their order can differ from the order of the events.
     */
    override fun observeProfileClientOffers(): Observable<List<OfferEntity>> =
        offersUpdatesEventPipelines
            .observe()
            .flatMapSingle { getClientOffersByStates() }
            .startWith(getClientOffersByStates().toObservable())
            .subscribeOn(Schedulers.io())

    /**
     * switchMapSingle drops an unfinished fetch when a newer event arrives, so only the result for
     * the most recent event is emitted.
     */
    override fun getAndObserveClientOffers(): Observable<List<OfferEntity>> =
        offersUpdatesEventPipelines.observe()
            .subscribeOn(Schedulers.io())
            .switchMapSingle { getClientOffers() }
            .startWith(getClientOffers().toObservable())

    /**
     * The fetched profile is emitted first; later emissions come straight from the update pipeline
     * without another API call.
     */
    override fun getProfileName(): Observable<ClientEntity> = clientProfileUpdateEventPipelines
        .observe()
        .startWith(getCurrentProfile().toObservable())
        .subscribeOn(Schedulers.io())

    /**
     * The status filter is applied by the API request itself, limited to ACTIVATED and USED.
     */
    private fun getClientOffersByStates(): Single<List<OfferEntity>> = clientApi.getClientOffersByStates(
        OfferStatus.ACTIVATED,
        OfferStatus.USED
    )

    private fun getCurrentProfile(): Single<ClientEntity> =
        clientProfileApiClient.get()
}
