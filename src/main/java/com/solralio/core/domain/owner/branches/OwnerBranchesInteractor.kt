/*
 * Owner-facing branch contract. It combines branch lists, single-branch detail, statistics and
 * deletion. Most statistics calls mirror OwnerBranchApiClient one for one, each taking a branch,
 * location or employee id and a Date range. Lists and branch detail come as Observables, which may
 * emit more than once, while single fetches and statistics are Singles. openClientApp returns
 * nothing.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.entity.BranchViewsEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface OwnerBranchesInteractor {

    /**
     * An Observable rather than a Single, so subscribers may receive the list more than once.
     */
    fun getCompanyBranches(): Observable<List<CompanyBranchEntity>>

    /**
     * The get-and-observe variant, set beside observeBranchById below; both stream the detail of
     * one branch.
     */
    fun getAndObserveBranchById(branchId: String): Observable<CompanyBranchDetailEntity>

    fun observeBranchById(branchId: String): Observable<CompanyBranchDetailEntity>

    /**
     * One-shot fetch of a branch's detail, for callers that need no further updates.
     */
    fun getCompanyBranchById(branchId: String): Single<CompanyBranchDetailEntity>

    fun getCompanyBranchStatisticById(branchId: String): Single<GeneralBranchStatisticEntity>

    fun getBranchViews(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getBranchSubscribers(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getBranchSubscriptionViews(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getBranchRecommendationClicks(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getTopOffers(branchId: String): Single<List<OfferEntity>>

    fun getEmployeeDetailStatistic(employeeId: String,
                                   startDate: Date,
                                   endDate: Date
    ): Single<EmployeeDetailStatisticEntity>

    /**
     * Named differently from the API's getEmployeesGeneralStatisticByDates, but takes the same
     * locationId and Date range.
     */
    fun getEmployeesGeneralStatistic(locationId: String,
                                     startDate: Date,
                                     endDate: Date
    ): Single<List<StatisticEmployeeGeneralEntity>>

    /**
     * Despite the parameter name, this takes the whole CompanyBranchDetailEntity. Like the API, it
     * returns Single<Unit>.
     */
    fun deleteBranch(branchId: CompanyBranchDetailEntity): Single<Unit>

    /**
     * Returns an Observable list of CompanyBranchEntity, like getCompanyBranches, under a separate
     * holder-company variant.
     */
    fun getCompanyBranchesWithHolderCompany(): Observable<List<CompanyBranchEntity>>

    /**
     * Returns nothing and takes no arguments.
     */
    fun openClientApp()
}
