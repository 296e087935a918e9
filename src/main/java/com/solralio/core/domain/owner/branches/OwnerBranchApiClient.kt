/*
 * Extends the common branch client with owner operations. These cover creating, editing and
 * deleting branches, managing the gallery and preview image, and reading statistics. Edits return
 * the refreshed CompanyBranchDetailEntity, so callers can replace their copy with the server's
 * result. The statistics calls mostly take a branch or employee id plus a start and end Date, and
 * they return typed statistic entities.
 */
package com.solralio.core.domain.owner.branches

import com.solralio.core.domain.common.CommonBranchApiClient
import com.solralio.core.entity.BranchViewsEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.util.Date

interface OwnerBranchApiClient : CommonBranchApiClient {


    /**
     * Only branchId and categoryId are required, and every other field defaults to null, so
     * callers can pass just the parts they change. clearSchedules is a separate flag, defaulting
     * to false, so a null schedules list and a request to clear the schedules are expressed
     * differently. destroyedGalleryPicIds names stored gallery pictures by id.
     */
    fun updateBranch(
            branchId: String,
            categoryId: String,
            name: String? = null,
            nameOptions: String? = null,
            description: String? = null,
            place: PlaceEntity? = null,
            site: String? = null,
            phone: String? = null,
            schedules: List<ScheduleEntity>? = null,
            tagIds: List<String>? = null,
            destroyedGalleryPicIds: List<String>? = null,
            instagramUrl: String? = null,
            facebookUrl: String? = null,
            clearSchedules: Boolean = false
    ): Single<CompanyBranchDetailEntity>

    /**
     * Uploads several picture files at once. It also needs categoryId, as updateBranch does.
     */
    fun updateGallery(
            branchId: String,
            categoryId: String,
            picture: List<File>
    ): Single<CompanyBranchDetailEntity>

    /**
     * Replaces the preview with a single file; removePreview below needs only the branch id and
     * returns no entity.
     */
    fun updatePreview(
            branchId: String,
            categoryId: String,
            picture: File
    ): Single<CompanyBranchDetailEntity>

    fun removePreview(branchId: String): Completable

    /**
     * Takes the same fields as updateBranch, minus branchId, destroyedGalleryPicIds and
     * clearSchedules. None has a default, so each argument must be given explicitly, even when it
     * is null.
     */
    fun createBranch(
            categoryId: String,
            name: String?,
            nameOptions: String?,
            description: String?,
            place: PlaceEntity?,
            site: String?,
            phone: String?,
            schedules: List<ScheduleEntity>?,
            tagIds: List<String>?,
            instagramUrl: String?,
            facebookUrl: String?
    ): Single<CompanyBranchDetailEntity>

    /**
     * Returns Single<Unit> rather than Completable, so success arrives as an emitted value.
     */
    fun deleteBranch(branchId: String): Single<Unit>

    fun getCompanyBranchStatisticById(branchId: String): Single<GeneralBranchStatisticEntity>

    /**
     * This call and the three below share one signature, a branch id and a Date range, and all
     * return BranchViewsEntity lists. One entity type therefore carries views, subscribers,
     * subscription views and recommendation clicks.
     */
    fun getBranchViews(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getBranchSubscribers(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getBranchSubscriptionViews(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getBranchRecommendationClicks(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>>

    fun getTopOffers(branchId: String): Single<List<OfferEntity>>

    /**
     * Statistics for one employee over a date range, as a single detail entity.
     */
    fun getEmployeeDetailStatistic(employeeId: String,
                                   startDate: Date,
                                   endDate: Date
    ): Single<EmployeeDetailStatisticEntity>

    /**
     * Summary statistics for all employees of the given location over a date range, one entity per
     * employee in the list.
     */
    fun getEmployeesGeneralStatisticByDates(locationId: String,
                                            startDate: Date,
                                            endDate: Date
    ): Single<List<StatisticEmployeeGeneralEntity>>

}
