/*
 * Exposes two observable states to the client offers screen: the profile name and the offer list
 * grouped by mapClientOffers. Each state is a DataUiStateSubject whose createData builds its
 * stream from the interactor. The init block registers both subjects and the retry subscription in
 * clearDisposable, so they are released with the view model, and calls execute on each. update
 * repeats both execute calls, while a retryPublisher emission re-executes only the offers subject.
 */
package com.solralio.presentation.ui.client.offers

import com.solralio.core.domain.client.offers.ClientOffersInteractor
import com.solralio.core.entity.OfferEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.dto.AdapterEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ClientOffersViewModel @Inject constructor(
        private val clientOffersInteractor: ClientOffersInteractor
) : BaseViewModel() {

    /**
     * The payload is ignored, and the interactor's profile is reduced to its name before it
     * reaches observers.
     */
    private val clientProfileSubject = object : DataUiStateSubject<Any, String>() {

        override fun createData(payload: Any?): Disposable {
            return clientOffersInteractor.getProfileName().map {
                return@map it.name
            }.subscribe(this, true)
        }
    }

    private val clientOffersSubject = object : DataUiStateSubject<Any, List<AdapterEntity<OfferEntity>>>() {
        override fun createData(payload: Any?): Disposable {
            // Every emission from observeProfileClientOffers is regrouped through mapClientOffers,
            // so the list follows each change the interactor pushes.
            return clientOffersInteractor.observeProfileClientOffers().map {
                return@map it.mapClientOffers()
            }.subscribe(this, true)
        }
    }

    init {
        clearDisposable.addAll(
                clientProfileSubject,
                clientOffersSubject,
                retryPublisher.subscribe { clientOffersSubject.execute() }
        )

        clientProfileSubject.execute()
        clientOffersSubject.execute()
    }

    /**
     * Both observers deliver values on the Android main thread, so views can be updated directly.
     */
    fun observeClientProfile() = clientProfileSubject.observer(AndroidSchedulers.mainThread())
    fun observeClientOffers() = clientOffersSubject.observer(AndroidSchedulers.mainThread())

    fun update() {
        clientProfileSubject.execute()
        clientOffersSubject.execute()
    }
}
