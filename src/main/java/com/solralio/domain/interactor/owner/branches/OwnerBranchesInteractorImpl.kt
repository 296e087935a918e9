/*
 * Owner-side branch data, mostly thin forwards to OwnerApi and OwnerBranchApiClient. The list and
 * detail streams start with one fetch and then react to BranchUpdateEventPipelines. Any code that
 * sends an event, such as deleteBranch here, therefore refreshes every subscriber. Detail fetches
 * go through BranchScheduleFormattingUseCase before callers see them. The statistic methods return
 * the API client's Single unchanged and set no scheduler.
 */
package com.solralio.domain.interactor.owner.branches

import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.domain.owner.branches.OwnerBranchResources
import com.solralio.core.domain.owner.branches.OwnerBranchesInteractor
import com.solralio.core.entity.BranchViewsEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import com.solralio.core.pipelines.BranchUpdateEventPipelines
import com.solralio.core.system.IntentActions
import com.solralio.domain.interactor.common.branch.schedule.BranchScheduleFormattingUseCase

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

class OwnerBranchesInteractorImpl @Inject constructor(
    private val ownerApi: OwnerApi,
    private val ownerBranchApi: OwnerBranchApiClient,
    private val branchUpdateEventPipelines: BranchUpdateEventPipelines,
    private val ownerBranchResources: OwnerBranchResources,
    private val branchScheduleFormattingUseCase: BranchScheduleFormattingUseCase,
    private val intentActions: IntentActions
) : OwnerBranchesInteractor {
    /**
     * Emits the list fetched now, then a new list fetched for each pipeline event; the event's
     * content is ignored. Because of mergeWith, results from fetches that overlap can arrive out
     * of order. An error in any fetch ends the whole stream.
     */
    override fun getCompanyBranches(): Observable<List<CompanyBranchEntity>> {
        return ownerApi.getCompanyLocations()
            .toObservable()
            .mergeWith(branchUpdateEventPipelines.observe()
                .flatMapSingle { ownerApi.getCompanyLocations() })
            .subscribeOn(Schedulers.io())
    }

    /**
     * Each emitted list is copied, and an entry holding only the resource title is put first. For
     * example, [A, B] becomes [holder, A, B]. The list from the API is left unchanged.
     */
    override fun getCompanyBranchesWithHolderCompany(): Observable<List<CompanyBranchEntity>> {
        return getCompanyBranches()
            .map {
                it.toMutableList()
                    .also { list ->
                        list.add(0, CompanyBranchEntity(
                            name = ownerBranchResources.getHolderBranchTitle()
                        ))
                    }
            }
    }

    /**
     * Every fetched detail passes through the schedule formatting use case.
     */
    override fun getCompanyBranchById(branchId: String): Single<CompanyBranchDetailEntity> {
        return ownerBranchApi.getBranchById(branchId)
            .subscribeOn(Schedulers.io())
            .map(branchScheduleFormattingUseCase::execute)
    }

    /**
     * Pipeline events for this id are passed on as sent, without the formatting applied in
     * getCompanyBranchById.
     */
    override fun observeBranchById(branchId: String): Observable<CompanyBranchDetailEntity> {
        return branchUpdateEventPipelines.observe()
            .filter { it.id == branchId }
    }

    /**
     * startWith subscribes to the pipeline only after the fetch succeeds, so an event sent while
     * the fetch is in flight is not seen. The stream yields the formatted detail, then each later
     * update for this id.
     */
    override fun getAndObserveBranchById(branchId: String): Observable<CompanyBranchDetailEntity> {
        return observeBranchById(branchId)
            .startWith(getCompanyBranchById(branchId).toObservable())
    }

    /**
     * After the server confirms, the branch passed in is sent as an event. List streams then
     * re-fetch, and detail streams for that id emit it once more.
     */
    override fun deleteBranch(branch: CompanyBranchDetailEntity): Single<Unit> {
        return ownerBranchApi.deleteBranch(branch.id)
            .doAfterSuccess { branchUpdateEventPipelines.sendEvent(branch) }
            .subscribeOn(Schedulers.io())
    }

    override fun getCompanyBranchStatisticById(branchId: String): Single<GeneralBranchStatisticEntity> {
        return ownerBranchApi.getCompanyBranchStatisticById(branchId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Blocks the caller until the open action completes.
     */
    override fun openClientApp() {
        intentActions.openUrl("https://play.google.com/store/apps/details?id=com.smap.client")
            .blockingAwait()
    }

    /**
     * Forwards its arguments unchanged. Unlike the fetches above there is no subscribeOn, so
     * threading is left to the API client or subscriber.
     */
    override fun getBranchViews(
        branchId: String,
        startDate: Date,
        endDate: Date
    ): Single<List<BranchViewsEntity>> {
        return ownerBranchApi.getBranchViews(branchId, startDate, endDate)
    }

    override fun getBranchSubscribers(
        branchId: String,
        startDate: Date,
        endDate: Date
    ): Single<List<BranchViewsEntity>> {
        return ownerBranchApi.getBranchSubscribers(branchId, startDate, endDate)
    }

    override fun getBranchSubscriptionViews(
        branchId: String,
        startDate: Date,
        endDate: Date
    ): Single<List<BranchViewsEntity>> {
        return ownerBranchApi.getBranchSubscriptionViews(branchId, startDate, endDate)
    }

    override fun getBranchRecommendationClicks(
        branchId: String,
        startDate: Date,
        endDate: Date
    ): Single<List<BranchViewsEntity>> {
        return ownerBranchApi.getBranchRecommendationClicks(branchId, startDate, endDate)
    }

    /**
     * Same plain forward: no scheduler and no event handling.
     */
    override fun getTopOffers(branchId: String): Single<List<OfferEntity>> {
        return ownerBranchApi.getTopOffers(branchId)
    }

    /**
     * Calls the API client's date-ranged variant, passing locationId through unchanged.
     */
    override fun getEmployeesGeneralStatistic(
        locationId: String,
        startDate: Date,
        endDate: Date
    ): Single<List<StatisticEmployeeGeneralEntity>> {
        return ownerBranchApi.getEmployeesGeneralStatisticByDates(locationId, startDate, endDate)
    }

    /**
     * Errors and threading come directly from the API client's Single.
     */
    override fun getEmployeeDetailStatistic(
        employeeId: String,
        startDate: Date,
        endDate: Date
    ): Single<EmployeeDetailStatisticEntity> {
        return ownerBranchApi.getEmployeeDetailStatistic(employeeId, startDate, endDate)
    }
}
