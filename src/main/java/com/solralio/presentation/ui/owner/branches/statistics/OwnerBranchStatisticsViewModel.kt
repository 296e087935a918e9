/*
 * Backs the branch statistics screen with seven state subjects, one per statistic block. Each
 * subject loads its data from OwnerBranchesInteractor for the current branchId and exposes it as a
 * UiState stream delivered on the Android main thread. The general statistic is executed whenever
 * branchId changes and on each retry event. Every other block is executed only when its get method
 * is called, with a date range or, for top offers, with none. All subjects are registered in
 * clearDisposable at construction.
 */
package com.solralio.presentation.ui.owner.branches.statistics

import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.BranchViewsEntity
import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import com.solralio.core.states.DataUiStateSubject
import com.solralio.core.states.UiState
import com.solralio.core.states.subscribe
import com.solralio.core.system.AppExecutors
import com.solralio.presentation.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates

class OwnerBranchStatisticsViewModel @Inject constructor(
    private val ownerBranchesInteractor: OwnerBranchesInteractor,
    private val appExecutors: AppExecutors
) : BaseViewModel() {

    /**
     * Each subject is a separate inner class and they share no data, but all read the outer
     * branchId when building their request, so whatever value it holds when createData runs is
     * used.
     */
    private val generalStatisticState = MainStatisticState()
    private val viewsState = ViewsState()
    private val subscribersState = SubscribersState()
    private val subscriptionViewsState = SubscriptionViewsState()
    private val recommendationsClicksState = RecommendationsClicksState()
    private val offersState = OffersState()
    private val employeesState = GeneralEmployeesState()

    /**
     * Starts as the marker "NOT_INITIALIZED". Assigning a different value re-executes only the
     * general statistic: setting "b" after "a" runs it, while setting "a" again does nothing.
     * Date-range and offer blocks are not refreshed here and need their get methods called again.
     */
    var branchId: String by Delegates.observable("NOT_INITIALIZED") { _, oldValue, newValue ->
        if (oldValue != newValue) {
            generalStatisticState.execute()
        }
    }

    /**
     * Registers the subjects and the retry subscription in clearDisposable so they are released
     * together. A retry event re-executes only the general statistic, not the date-range or offers
     * blocks.
     */
    init {
        clearDisposable.addAll(
            generalStatisticState,
            viewsState,
            subscribersState,
            subscriptionViewsState,
            recommendationsClicksState,
            offersState,
            employeesState,
            retryPublisher.subscribe {
                generalStatisticState.execute()
            }
        )
    }

    /**
     * Each observe method switches its stream to the main thread so subscribers can update views
     * directly.
     */
    fun observeGeneralBranchStatistic(): Observable<UiState<GeneralBranchStatisticEntity>> =
        generalStatisticState.observer()
            .observeOn(AndroidSchedulers.mainThread())

    fun observeViewsStatistic(): Observable<UiState<List<BranchViewsEntity>>> =
        viewsState.observer().observeOn(AndroidSchedulers.mainThread())

    /**
     * The dates are nullable only at the call site. A null start or end throws
     * NullPointerException here, before the subject is executed, and the same holds for every get
     * method below that takes dates.
     */
    fun getViewsState(startDate: Date?, endDate: Date?) =
        viewsState.execute(ViewsPayload(startDate!!, endDate!!))

    fun observeSubscribersStatistic(): Observable<UiState<List<BranchViewsEntity>>> =
        subscribersState.observer().observeOn(AndroidSchedulers.mainThread())

    fun getSubscribersState(startDate: Date?, endDate: Date?) =
        subscribersState.execute(ViewsPayload(startDate!!, endDate!!))

    fun observeSubscriptionsViews(): Observable<UiState<List<BranchViewsEntity>>> =
        subscriptionViewsState.observer().observeOn(AndroidSchedulers.mainThread())

    fun getSubscriptionsViews(startDate: Date?, endDate: Date?) =
        subscriptionViewsState.execute(ViewsPayload(startDate!!, endDate!!))

    fun observeOffers(): Observable<UiState<List<OfferEntity>>> =
        offersState.observer().observeOn(AndroidSchedulers.mainThread())

    /**
     * Top offers take no payload, so they are fetched for the branch without any date range.
     */
    fun getTopOffers() =
        offersState.execute()

    fun observeRecommendationClicks(): Observable<UiState<List<BranchViewsEntity>>> =
        recommendationsClicksState.observer().observeOn(AndroidSchedulers.mainThread())

    fun getRecommendationClicks(startDate: Date?, endDate: Date?) =
        recommendationsClicksState.execute(ViewsPayload(startDate!!, endDate!!))

    fun observeEmployeesStatistic(): Observable<UiState<List<StatisticEmployeeGeneralEntity>>> =
        employeesState.observer().observeOn(AndroidSchedulers.mainThread())

    fun getEmployeesStatistic(startDate: Date?, endDate: Date?) =
        employeesState.execute(ViewsPayload(startDate!!, endDate!!))

    //region STATES

    private inner class MainStatisticState :
        DataUiStateSubject<String, GeneralBranchStatisticEntity>() {
        // Ignores the payload and loads by the outer branchId. The second subscribe argument is
        // true here, while every other subject passes false.
        override fun createData(payload: String?): Disposable =
            ownerBranchesInteractor.getCompanyBranchStatisticById(branchId)
                .subscribe(this, true)
    }

    private inner class ViewsState :
        DataUiStateSubject<ViewsPayload, List<BranchViewsEntity>>() {
        /**
         * createData throws NullPointerException if it receives a null payload; the public get
         * methods always pass a ViewsPayload.
         */
        override fun createData(payload: ViewsPayload?): Disposable =
            ownerBranchesInteractor.getBranchViews(branchId, payload!!.startDate, payload.endDate)
                .subscribe(this, false)
    }

    private inner class SubscribersState :
        DataUiStateSubject<ViewsPayload, List<BranchViewsEntity>>() {
        override fun createData(payload: ViewsPayload?): Disposable =
            ownerBranchesInteractor.getBranchSubscribers(branchId, payload!!.startDate, payload.endDate)
                .subscribe(this, false)
    }

    private inner class SubscriptionViewsState :
        DataUiStateSubject<ViewsPayload, List<BranchViewsEntity>>() {
        override fun createData(payload: ViewsPayload?): Disposable =
            ownerBranchesInteractor.getBranchSubscriptionViews(branchId, payload!!.startDate, payload.endDate)
                .subscribe(this, false)
    }

    private inner class RecommendationsClicksState :
        DataUiStateSubject<ViewsPayload, List<BranchViewsEntity>>() {
        override fun createData(payload: ViewsPayload?): Disposable =
            ownerBranchesInteractor.getBranchRecommendationClicks(branchId, payload!!.startDate, payload.endDate)
                .subscribe(this, false)
    }

    private inner class OffersState :
        DataUiStateSubject<Unit, List<OfferEntity>>() {
        /**
         * The Unit payload is unused; only branchId selects the offers.
         */
        override fun createData(payload: Unit?): Disposable =
            ownerBranchesInteractor.getTopOffers(branchId)
                .subscribe(this, false)
    }

    private inner class GeneralEmployeesState :
        DataUiStateSubject<ViewsPayload, List<StatisticEmployeeGeneralEntity>>() {
        override fun createData(payload: ViewsPayload?): Disposable =
            ownerBranchesInteractor.getEmployeesGeneralStatistic(branchId, payload!!.startDate, payload.endDate)
                .subscribe(this, false)
    }

    //endregion

    private data class ViewsPayload(val startDate: Date, val endDate: Date)
}
