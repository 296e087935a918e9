/*
 * Loads a branch's offers for an optional date range and exposes them as a UI state stream
 * observed on the Android main thread. Setting the branch id, calling fetchOffers and a retry
 * signal each execute one DataUiStateSubject with a Payload. Its createData turns that payload
 * into an interactor call and maps the results to adapter entities.
 */
package com.solralio.presentation.ui.owner.offers

import com.solralio.core.domain.owner.offers.OwnerOffersInteractor
import com.solralio.core.entity.OfferEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.presentation.base.BaseViewModel
import com.solralio.presentation.dto.AdapterEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject

class BranchOffersViewModel @Inject constructor(
    private val ownerOffersInteractor: OwnerOffersInteractor
) : BaseViewModel() {

    var endDate: Date? = null
    var startDate: Date? = null

    /**
     * Setting a non-empty id starts a load at once with no date bounds, even if startDate or
     * endDate are set; an empty id is only stored.
     */
    var branchId: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                offersSubject.execute(
                    Payload(value)
                )
            }
        }

    fun offersObserver(): Observable<UiState<List<AdapterEntity<OfferEntity>>>> =
        offersSubject.observer().observeOn(AndroidSchedulers.mainThread())!!

    private val offersSubject =
        object : DataUiStateSubject<Payload, List<AdapterEntity<OfferEntity>>>() {
            // The payload must be non-null because its id is read with !!; each execute call in
            // this class passes one.
            override fun createData(payload: Payload?): Disposable {
                return ownerOffersInteractor.getBranchOffers(
                    payload!!.id,
                    payload.startDate,
                    payload.endDate
                )
                    .map { list -> list.mapOwnerBranchOffers() }
                    .subscribe(this, false)
            }
        }

    /**
     * Stores the dates first so a later retry reuses them, then loads for the current branchId,
     * which may still be empty.
     */
    fun fetchOffers(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate

        offersSubject.execute(
            Payload(branchId, startDate, endDate)
        )
    }

    private data class Payload(
        val id: String,
        val startDate: Date? = null,
        val endDate: Date? = null
    )

    /**
     * Adding the subject to clearDisposable ties its running request to this view model's cleanup.
     */
    init {
        clearDisposable.addAll(offersSubject)
        retryPublisher
            .subscribe {
                offersSubject.execute(
                    Payload(branchId, startDate, endDate)
                )
            }.addTo(clearDisposable)
    }

}
