/*
 * Backs the owner's client detail screen by loading the client's offers and subscription flag,
 * writing off offers and sending a one-time open-screen analytics event. `setClient` must be
 * called first, because it fills the `lateinit` `clientEntity` that every later path reads.
 * `LoadClientState` combines the grouped offer list with that same client object. A successful
 * write-off and each retry re-run the load, so the screen refreshes through `observeLoadClient`.
 * Both state subjects are added to `clearDisposable`, which scopes their subscriptions to the
 * ViewModel.
 */
package com.solralio.presentation.ui.owner.clients.detail

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.subscribe
import com.solralio.core.tools.Logger
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.dto.AdapterEntity
import com.example.analytics.anatylics.AnalyticsOwner
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OwnerClientDetailViewModel @Inject constructor(
        private val clientsInteractor: OwnerClientsInteractor,
        private val ownerOffersInteractor: OwnerOffersInteractor,
        private val ownerBranchesInteractor: OwnerBranchesInteractor
) : BaseViewModel() {

    /**
     * The offer query is filtered by this branch.
     */
    var branchId: String? = null
        set(value) {
            // Null or empty values are ignored, so the last non-empty id is kept; for example,
            // setting "b1" and then "" leaves "b1".
            if (value != null && value.isNotEmpty()) {
                field = value
            }
        }

    lateinit var clientEntity: ClientEntity
    private val loadClientState = LoadClientState()
    private val writeOffClientOffer = WriteOffClientOffer()
    /**
     * Set only inside `doOnSuccess`, so a failed branch lookup lets a later call try again.
     */
    private var analyticWasSend: Boolean = false

    init {
        clearDisposable.addAll(
                loadClientState,
                writeOffClientOffer
        )
        // A retry reloads by the current client id, so it throws if it fires before `setClient`.
        retryPublisher.subscribe {
            loadClientState.execute(clientEntity.id)
        }.addTo(clearDisposable)
    }

    fun writeOffClientOffer(offerId: String) {
        writeOffClientOffer.execute(offerId to clientEntity.id)
    }

    fun observeWriteOffClientOffer() = writeOffClientOffer.observer()
            .observeOn(AndroidSchedulers.mainThread())!!

    fun sendOpenClientScreenAnalytic(branchId: String?) {
        // With a null or empty branch id, or after one event has been sent, nothing happens.
        if (branchId?.isNotEmpty() == true && !analyticWasSend) {
            Singles.zip(
                    ownerBranchesInteractor.getCompanyBranchById(branchId),
                    Single.just(clientEntity)
            ).doOnSuccess { pair ->
                AnalyticsOwner.Clients.AllCLients.client(pair.first, pair.second)
                analyticWasSend = true
            }.subscribe()
        }
    }


    /**
     * This must run before any other method, since they all read `clientEntity`.
     */
    fun setClient(clientEntity: ClientEntity) {
        this.clientEntity = clientEntity

        loadClientState.execute(clientEntity.id)
    }

    fun observeLoadClient() = loadClientState.observer()
            .observeOn(AndroidSchedulers.mainThread())!!

    /**
     * Emits a pair of the grouped offer rows and the client, for the load UI state.
     */
    private inner class LoadClientState : DataUiStateSubject<String, Pair<List<AdapterEntity<OfferEntity>>, ClientEntity>>() {

        override fun createData(payload: String?): Disposable {
            return Single.fromCallable {
                if (payload == null) {
                    Logger.e("client id is null")
                }
                payload
            }.flatMapObservable {
                Observables.combineLatest(
                        clientsInteractor.getAndObservableClientOffers(clientEntity.id, branchId)
                                .map {
                                    // The second value from the interactor is written into the
                                    // shared client object before pairing. As a result, the client
                                    // emitted alongside each list carries the latest flag.
                                    clientEntity.isSubscribed = it.second
                                    it.first.mapOwnerClientsOffers()
                                },
                        Observable.just(clientEntity)
                )
            }.subscribe(this, isErrorCached = true)
        }

    }

    /**
     * The payload is (offerId, clientId), as built by `writeOffClientOffer`.
     */
    private inner class WriteOffClientOffer : DataUiStateSubject<Pair<String, String>, Unit>() {

        override fun createData(payload: Pair<String, String>?): Disposable {
            return ownerOffersInteractor.writeOffOfferForUser(payload!!.first, payload.second)
                    .doOnSuccess {
                        // On success, the client's offers are reloaded so the list shows the
                        // written-off offer.
                        loadClientState.execute(clientEntity.id)
                    }
                    .subscribe(this, isErrorCached = true)
        }
    }
}
