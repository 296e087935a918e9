/*
 * Turns the owner's branch endpoints of ApiOwnerService into domain entities, with one service
 * call per method, mapped by the injected mappers or by building the entity inline. Date-ranged
 * statistics send both bounds as yyyy-MM-dd strings via dateToStatisticRequestField. The four
 * daily series parse each returned date back with that same pattern and sort the points by date,
 * earliest first. createBranch and updateBranch fill the same CreateBranchRequest, turning
 * coordinates into strings and schedules into request form using the place's offset. Image uploads
 * first build multipart parts lazily, then send them through updateLocationData.
 */
package com.solralio.data.network.clients.owner

import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.entity.BranchViewsEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.EmployeeDetailStatisticEntity
import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.PlaceEntity
import com.solralio.core.entity.ScheduleEntity
import com.solralio.core.entity.StatisticEmployeeGeneralEntity
import com.solralio.data.network.clients.ApiOwnerService
import com.solralio.data.network.mappers.CompanyBranchDetailMapper
import com.solralio.data.network.mappers.GeneralBranchStatisticMapper
import com.solralio.data.network.mappers.ImageFileToMultipartMapper
import com.solralio.data.network.mappers.OfferEntityMapper
import com.solralio.data.network.mappers.ScheduleRequestMapper
import com.solralio.data.network.request.CreateBranchRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no mutable state of its own; every call works only through the injected service and
 * mappers.
 */
class OwnerBranchApiClientImpl @Inject constructor(
        private val service: ApiOwnerService,
        private val companyBranchDetailMapper: CompanyBranchDetailMapper,
        private val scheduleRequestMapper: ScheduleRequestMapper,
        private val generalBranchStatisticMapper: GeneralBranchStatisticMapper,
        private val offerEntityMapper: OfferEntityMapper
) : OwnerBranchApiClient {

    /**
     * Mapping happens inside map, so a mapper exception becomes an error of the returned Single
     * rather than being thrown to the caller.
     */
    override fun getCompanyBranchStatisticById(branchId: String): Single<GeneralBranchStatisticEntity> {
        return service.getCompanyBranchStatisticById(branchId).map {
            generalBranchStatisticMapper.map(it, Unit)
        }
    }

    override fun getBranchViews(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>> {
        // A new formatter per call means concurrent subscriptions never share one SimpleDateFormat
        // instance.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return service.getBranchViewByDate(branchId, dateToStatisticRequestField(startDate), dateToStatisticRequestField(endDate))
                .map { response ->
                    response.map {
                        // A date string that doesn't match yyyy-MM-dd makes parse throw, and the
                        // whole Single fails instead of skipping that point; a matching one
                        // becomes midnight of that day in the default time zone.
                        BranchViewsEntity(it.views, format.parse(it.date))
                    }.sortedBy { it.date }
                }
    }

    /**
     * Same pipeline as getBranchViews, aimed at the subscription-views endpoint; results are
     * ordered by parsed date whatever order the server returns.
     */
    override fun getBranchSubscriptionViews(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>> {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return service.getBranchSubscriptionsViewsByDate(branchId, dateToStatisticRequestField(startDate), dateToStatisticRequestField(endDate))
                .map { response ->
                    response.map {
                        BranchViewsEntity(it.views, format.parse(it.date))
                    }.sortedBy { it.date }
                }
    }

    /**
     * Same pipeline as getBranchViews for recommendation clicks; the count is still read from the
     * item's views field into BranchViewsEntity.
     */
    override fun getBranchRecommendationClicks(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>> {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return service.getBranchRecommendationsClicksByDate(branchId, dateToStatisticRequestField(startDate), dateToStatisticRequestField(endDate))
                .map { response ->
                    response.map {
                        BranchViewsEntity(it.views, format.parse(it.date))
                    }.sortedBy { it.date }
                }
    }

    /**
     * Same pipeline again; subscriber counts travel in the views field of BranchViewsEntity, so
     * callers can chart all four series alike.
     */
    override fun getBranchSubscribers(branchId: String, startDate: Date, endDate: Date): Single<List<BranchViewsEntity>> {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return service.getBranchSubscribersByDate(branchId, dateToStatisticRequestField(startDate), dateToStatisticRequestField(endDate))
                .map { response ->
                    response.map {
                        BranchViewsEntity(it.views, format.parse(it.date))
                    }.sortedBy { it.date }
                }
    }

    /**
     * The branch is fetched through the location endpoint and converted by the shared detail
     * mapper.
     */
    override fun getBranchById(branchId: String): Single<CompanyBranchDetailEntity> {
        return service.getLocationById(branchId).map {
            companyBranchDetailMapper.map(it, Unit)
        }
    }

    /**
     * Building the part runs on the io scheduler, so reading the file happens off the subscribing
     * thread. The update then carries a fixed "0" form value, the category and one part named
     * picture_file.
     */
    override fun updatePreview(branchId: String, categoryId: String, picture: File): Single<CompanyBranchDetailEntity> {
        return createImageMultipartRequest(picture, "picture_file")
                .subscribeOn(Schedulers.io())
                .flatMap { picture ->
                    service.updateLocationData(branchId,
                            RequestBody.create(MultipartBody.FORM, "0"),
                            RequestBody.create(MultipartBody.FORM, categoryId),
                            listOf(picture))
                }.map {
                    companyBranchDetailMapper.map(it, Unit)
                }

    }

    /**
     * Each file becomes a part named by its position, so three files yield gallery[0], gallery[1]
     * and gallery[2]; an empty list sends the update with no parts. The parts are built one by one
     * with blockingGet inside the callable, on whatever thread subscribes, and the first failing
     * file fails the whole call.
     */
    override fun updateGallery(branchId: String, categoryId: String, picture: List<File>): Single<CompanyBranchDetailEntity> {
        return Single
                .fromCallable {
                    picture.mapIndexed { index, file ->
                        createImageMultipartRequest(file, "gallery[$index]")
                                .blockingGet()
                    }
                }
                .flatMap { listPicture ->
                    service.updateLocationData(
                            branchId,
                            RequestBody.create(MultipartBody.FORM, "0"),
                            RequestBody.create(MultipartBody.FORM, categoryId),
                            listPicture)

                }
                .map {
                    companyBranchDetailMapper.map(it, Unit)
                }
    }

    /**
     * With a null place, the address, latitude and longitude all go out as null. With null
     * schedules, the schedule is null and the schedule mapper is not called. Otherwise schedules
     * are converted with place?.utcRawOffsett, which is itself null when place is null.
     */
    override fun createBranch(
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
    ): Single<CompanyBranchDetailEntity> {
        // A new branch has no gallery yet, so destroyedGalleryPicIds is always null here.
        return service.createLocation(
                CreateBranchRequest(
                        site = site,
                        address = place?.address,
                        abuseCategoryId = categoryId,
                        phone = phone,
                        lat = place?.location?.lat?.toString(),
                        lon = place?.location?.lon?.toString(),
                        tagsIds = tagIds,
                        name = name,
                        nameOptions = nameOptions,
                        description = description,
                        schedule = schedules?.let { scheduleRequestMapper.mapList(it, place?.utcRawOffsett) },
                        instagramUrl = instagramUrl,
                        facebookUrl = facebookUrl,
                        destroyedGalleryPicIds = null
                )
        ).map {
            companyBranchDetailMapper.map(it, Unit)
        }
    }

    /**
     * Builds the same request as createBranch plus the gallery ids to remove. The clearSchedules
     * flag is sent as an integer: true becomes 1, false becomes 0.
     */
    override fun updateBranch(
            branchId: String,
            categoryId: String,
            name: String?,
            nameOptions: String?,
            description: String?,
            place: PlaceEntity?,
            site: String?,
            phone: String?,
            schedules: List<ScheduleEntity>?,
            tagIds: List<String>?,
            destroyedGalleryPicIds: List<String>?,
            instagramUrl: String?,
            facebookUrl: String?,
            clearSchedules: Boolean
    ): Single<CompanyBranchDetailEntity> {
        return service.updateLocation(
                locationId = branchId,
                request = CreateBranchRequest(
                        site = site,
                        address = place?.address,
                        abuseCategoryId = categoryId,
                        phone = phone,
                        lat = place?.location?.lat?.toString(),
                        lon = place?.location?.lon?.toString(),
                        tagsIds = tagIds,
                        name = name,
                        nameOptions = nameOptions,
                        description = description,
                        schedule = schedules?.let { scheduleRequestMapper.mapList(it, place?.utcRawOffsett) },
                        instagramUrl = instagramUrl,
                        facebookUrl = facebookUrl,
                        destroyedGalleryPicIds = destroyedGalleryPicIds,
                        clearSchedules = if (clearSchedules) 1 else 0
                )
        ).map {
            companyBranchDetailMapper.map(it, Unit)
        }
    }

    /**
     * Passed straight through; completion or error comes directly from the service call.
     */
    override fun removePreview(branchId: String): Completable {
        return service.deleteLocationPreview(branchId)
    }


    /**
     * No mapping is applied; the service's Single is returned as is.
     */
    override fun deleteBranch(branchId: String): Single<Unit> {
        return service.deleteLocation(branchId)
    }


    /**
     * Wrapping the mapper in fromCallable defers reading the file until subscription and turns its
     * exceptions into an error of the Single. A fresh ImageFileToMultipartMapper is made for each
     * field name because the name is its constructor argument.
     */
    private fun createImageMultipartRequest(picture: File, field: String): Single<MultipartBody.Part> {
        return Single.fromCallable {
            ImageFileToMultipartMapper(field).map(picture, Unit)
        }
    }

    /**
     * Uses the same pattern as the parsing in the view series, so a day sent as a bound matches
     * the day strings returned for it.
     */
    private fun dateToStatisticRequestField(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * The whole list is converted in one mapList call.
     */
    override fun getTopOffers(branchId: String): Single<List<OfferEntity>> {
        return service.getTopOffers(branchId).map { offerEntityMapper.mapList(it) }
    }

    /**
     * Items are read from response.data, and absent fields are filled in: a missing id, name or
     * position becomes an empty string and a missing written-off count becomes 0, so the entity
     * never holds those nulls.
     */
    override fun getEmployeesGeneralStatisticByDates(
            locationId: String,
            startDate: Date,
            endDate: Date
    ): Single<List<StatisticEmployeeGeneralEntity>> {
        return service.getEmployeesGeneralStatisticByDates(locationId, dateToStatisticRequestField(startDate), dateToStatisticRequestField(endDate))
                .map { response ->
                    response.data.map {
                        StatisticEmployeeGeneralEntity(
                                id = it.id ?: "",
                                fullName = it.fullName ?: "",
                                position = it.position ?: "",
                                totalOffersWrittenOff = it.totalOffersWrittenOff ?: 0
                        )
                    }
                }
    }

    /**
     * All values come from employeeOfferActivity. The employee's name, id and position default to
     * empty strings, while the two offer lists and the written-off total are passed on as
     * received. Current offers come from ownerRelevantOffers and archived ones from
     * ownerNotRelevant.
     */
    override fun getEmployeeDetailStatistic(employeeId: String, startDate: Date, endDate: Date): Single<EmployeeDetailStatisticEntity> {
        return service.getEmployeeDetailStatisticByDates(employeeId, dateToStatisticRequestField(startDate), dateToStatisticRequestField(endDate))
                .map {
                    EmployeeDetailStatisticEntity(
                            fullName = it.employeeOfferActivity.employee.fullName ?: "",
                            id = it.employeeOfferActivity.employee.id ?: "",
                            position = it.employeeOfferActivity.employee.position ?: "",
                            relevantOffers = offerEntityMapper.mapList(it.employeeOfferActivity.offers.ownerRelevantOffers),
                            archiveOffers = offerEntityMapper.mapList(it.employeeOfferActivity.offers.ownerNotRelevant),
                            totalOffersWrittenOff = it.employeeOfferActivity.totalOffersWrittenOff
                    )
                }
    }
}
