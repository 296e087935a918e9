/*
 * Drives the owner's screen for creating, editing and removing an offer for one client. Assigning
 * clientEntity or offerId starts a reload through a DataUiStateSubject, and observeClientData and
 * observeLoadData publish the results. createOffer, editOffer and removeOffer wrap their arguments
 * in payload objects and send them all through submitSubject, so observeSubmitState reports every
 * one of them. Create and edit first resolve a branch id with getBranchId. The form-field streams,
 * selections and dates are passed straight to offerInteractor and observed on the main thread. The
 * subjects are added to clearDisposable in the init block.
 */
package com.solralio.presentation.ui.owner.offers.create

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.domain.owner.clients.OwnerClientsInteractor
import com.solralio.core.domain.owner.offers.OwnerCreateOfferInteractor
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.OfferConditionEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.ReusePolicyEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.tools.findSelectedIndex
import com.solralio.presentation.base.BaseViewModel
import com.example.analytics.anatylics.AnalyticsOwner

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

import kotlin.properties.Delegates

class CreateOfferViewModel @Inject constructor(
    private val offerInteractor: OwnerCreateOfferInteractor,
    private val clientsInteractor: OwnerClientsInteractor,
    private val ownerBranchesInteractor:OwnerBranchesInteractor
) : BaseViewModel() {

    var clientEntity: ClientEntity? = null
        set(value) {
            field = value
            // Every assignment, including null, re-runs the client load. The subject reads this
            // field rather than the id it is given.
            loadClientSubject.execute(value?.id)
        }
    /**
     * Makes the give-offer event fire at most once per ViewModel instance. It becomes true only
     * after the zipped lookup succeeds.
     */
    private var analyticWasSend = false
    /**
     * The load runs only when the value actually changes. Going from "a" to "a" does nothing,
     * while going from "a" to "b" loads "b".
     */
    var offerId: String by Delegates.observable("NOT_INITIALIZED") { _, old, new ->
        if (old != new) {
            loadOfferDataSubject.execute(new)
        }
    }

    /**
     * Set by selectClientBranch and by createOffer when it gets a non-null branch; editOffer
     * leaves it unchanged. sendAddOfferAnalytic reads it.
     */
    var branchId: String = ""
        private set


    fun sendOpenClientScreenAnalytic(branchId: String?) {
        // The event needs three things: a non-empty branch id, a client already set, and no
        // earlier successful send.
        if(!branchId.isNullOrEmpty()) {
            if (clientEntity != null && !analyticWasSend) {
                // Pairs the branch fetched by id with the current client, so the analytics call
                // receives both.
                Singles.zip(ownerBranchesInteractor.getCompanyBranchById(branchId), Single.just(clientEntity!!))
                    .doOnSuccess {
                        AnalyticsOwner.Clients.AllCLients.giveOffer(it.first, it.second)
                        analyticWasSend = true
                    }.subscribe()
            }
        }
    }

    /**
     * Handles every submit action, so one state stream covers create, edit and remove. The payload
     * must be non-null, because it is forced with !!.
     */
    private val submitSubject = object : DataUiStateSubject<OfferPayload, Unit>() {
        override fun createData(payload: OfferPayload?): Disposable {
            val completable = when (val payload = payload!!) {

                is CreateOfferPayload -> getBranchId(payload.branchId).flatMapCompletable {
                    // The branch argument is the resolved id, not payload.branchId, which may be
                    // null or empty.
                    offerInteractor.createOffer(
                        payload.clientId,
                        it,
                        payload.points,
                        payload.text,
                        payload.title,
                        payload.isEndless
                    )
                }

                is EditOfferPayload -> getBranchId(payload.branchId).flatMapCompletable { branchId ->
                    offerInteractor.updateOffer(
                        payload.offerId ?: "",
                        payload.clientId,
                        branchId,
                        payload.points,
                        payload.text,
                        payload.title,
                        payload.isEndless
                    )
                }

                is RemoveOfferPayload -> {
                    // Removal skips branch resolution and needs only the offer id.
                    offerInteractor.removeOffer(payload.offerId)
                }
            }
            return completable.subscribe(this)
        }
    }
    private val loadOfferDataSubject = object : DataUiStateSubject<String, OfferEntity>() {
        override fun createData(payload: String?): Disposable {
            // The payload is passed through unchanged, including a possible null.
            return offerInteractor.loadAllData(payload).subscribe(this)
        }
    }

    private val removeOfferSubject = object : DataUiStateSubject<String, Unit>() {
        override fun createData(payload: String?): Disposable {
            return offerInteractor.removeOffer(payload!!).subscribe(this)
        }
    }

    private val loadClientSubject = object : DataUiStateSubject<String, ClientEntity>() {
        override fun createData(payload: String?): Disposable {
            // With no client set, an empty Maybe is used. Otherwise the client's branches are
            // refreshed and emitted first, and then the current client is emitted.
            return if(clientEntity == null){
                Maybe.empty<ClientEntity>().subscribe(this, true)
            }else {
                clientsInteractor.getAndEmitClientBranches().andThen(
                    Single.just(clientEntity!!)
                ).subscribe(this, true)
            }
        }
    }

    init {
        // The four subjects are added to clearDisposable together with the ViewModel's other
        // disposables.
        clearDisposable.addAll(loadOfferDataSubject, submitSubject, removeOfferSubject)
        clearDisposable.add(loadClientSubject)
    }


    fun observeClientData(): Observable<UiState<ClientEntity>> = loadClientSubject.observer(AndroidSchedulers.mainThread())

    /**
     * Pairs each branch list with its selected index, so the view can show the list and its
     * selection from one emission.
     */
    fun observeClientBranches() = clientsInteractor.observeClientBranches().map { it to it.findSelectedIndex() }.observeOn(AndroidSchedulers.mainThread())
    /**
     * branchId is stored when this method is called, before the returned stream is subscribed.
     */
    fun selectClientBranch(branch: CompanyBranchEntity) = clientsInteractor.selectClientBranch(branch).also { branchId = branch.id }.observeOn(AndroidSchedulers.mainThread())

    fun observeLoadData(): Observable<UiState<OfferEntity>> = loadOfferDataSubject.observer().observeOn(AndroidSchedulers.mainThread())
    fun observeSubmitState() = submitSubject.observer().observeOn(AndroidSchedulers.mainThread())

    fun createOffer(
        branchId: String?,
        clientId: String?,
        points: CharSequence?,
        text: CharSequence?,
        title: CharSequence?,
        isEndless: Boolean
    ) {
        // A null branch keeps the earlier stored id. The payload still carries null, so submission
        // falls back to the client's selected branch.
        if(branchId != null) this.branchId = branchId
        submitSubject.execute(CreateOfferPayload(clientId, branchId, points, text, title, isEndless))
    }

    fun editOffer(
        offerId: String?,
        branchId: String?,
        clientId: String?,
        points: CharSequence?,
        text: CharSequence?,
        title: CharSequence?,
        isEndless: Boolean
    ) {
        // A null offerId becomes an empty string when the update is sent.
        submitSubject.execute(EditOfferPayload(offerId, clientId, branchId, points, text, title, isEndless))
    }


    /**
     * Goes through submitSubject, so the progress of a removal appears in observeSubmitState.
     */
    fun removeOffer(offerId: String) = submitSubject.execute(RemoveOfferPayload(offerId))


    /* О - НАЗВАНИИ*/
    fun observeNameAvailability() = offerInteractor.observeNameAvailability().observeOn(AndroidSchedulers.mainThread())

    /* БОНУСЫ */
    fun observePointsAvailability() = offerInteractor.observePointsAvailability().observeOn(AndroidSchedulers.mainThread())
    fun observePointsHeaderText() = offerInteractor.observePointsHeaderText().observeOn(AndroidSchedulers.mainThread())!!

    /* Категории */
    fun observeCategory() = offerInteractor.observeCategory().map { it to it.findSelectedIndex() }.observeOn(AndroidSchedulers.mainThread())
    fun selectCategory(entity: CategoryEntity) = offerInteractor.selectCategory(entity).observeOn(AndroidSchedulers.mainThread())


    /* 3 - УСЛОВИЯ*/
    fun observeConditions() = offerInteractor.observeConditions().map { it to it.findSelectedIndex() }.observeOn(AndroidSchedulers.mainThread())
    fun selectCondition(entity: OfferConditionEntity) = offerInteractor.selectCondition(entity).observeOn(AndroidSchedulers.mainThread())


    /* Политика использования*/
    fun observeReusePolicy() = offerInteractor.observeReusePolicy().map { it to it.findSelectedIndex() }.observeOn(AndroidSchedulers.mainThread())
    fun selectReusePolicy(entity: ReusePolicyEntity) = offerInteractor.selectReusePolicy(entity).observeOn(AndroidSchedulers.mainThread())


    /* Дата оффера*/
    fun observeDates() = offerInteractor.observeDates().observeOn(AndroidSchedulers.mainThread())
    /**
     * The start and end dates share one interactor call, and isStartDate picks the bound. The same
     * holds for the bonus-crediting dates below.
     */
    fun setStartDate(year: Int, month: Int, day: Int) = offerInteractor.setDate(isStartDate = true, year = year, month = month, dayOfMonth = day).observeOn(AndroidSchedulers.mainThread())
    fun setEndDate(year: Int, month: Int, day: Int) = offerInteractor.setDate(isStartDate = false, year = year, month = month, dayOfMonth = day).observeOn(AndroidSchedulers.mainThread())
    fun getAvailableStartDate() = offerInteractor.getAvailableStartDate().observeOn(AndroidSchedulers.mainThread())
    fun getAvailableEndDate() = offerInteractor.getAvailableEndDate().observeOn(AndroidSchedulers.mainThread())

    /* Дата начисления бонусов*/

    fun observeDatesGetting() = offerInteractor.observeDatesGetting().observeOn(AndroidSchedulers.mainThread())
    fun isAvailableDateGetting() = offerInteractor.isDatesGettingAvailable().observeOn(AndroidSchedulers.mainThread())!!
    fun getAvailableStartDateGetting() = offerInteractor.getAvailableStartDateGetting().observeOn(AndroidSchedulers.mainThread())
    fun getAvailableEndDateGetting() = offerInteractor.getAvailableEndDateGetting().observeOn(AndroidSchedulers.mainThread())
    fun setStartDateGetting(year: Int, month: Int, day: Int) =
        offerInteractor.setDatesGetting(isStartDate = true, year = year, month = month, dayOfMonth = day).observeOn(AndroidSchedulers.mainThread())

    fun setEndDateGetting(year: Int, month: Int, day: Int) =
        offerInteractor.setDatesGetting(isStartDate = false, year = year, month = month, dayOfMonth = day).observeOn(AndroidSchedulers.mainThread())

    // без явного филиала берём выбранный филиал клиента
    private fun getBranchId(branchId: String?) = Single.defer {
        // Because of defer, the check runs at subscription time. For example, "b1" gives "b1",
        // while null or "" gives the id of the client's currently selected branch.
        if (branchId.isNullOrEmpty()) clientsInteractor.getSelectedClientBranch().map { it.id }
        else Single.just(branchId)
    }

    fun sendAddOfferAnalytic(){
        // Looks up the stored branchId, which is still "" if neither createOffer nor
        // selectClientBranch has set it.
        ownerBranchesInteractor.getCompanyBranchById(branchId).doOnSuccess{
            AnalyticsOwner.Branch.addBonus(it)
        }.subscribe()
    }

}
