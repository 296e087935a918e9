/*
 * Builds branch, story, category and tracking requests from domain arguments and maps the
 * responses into entities. Optional location, radius and search values are unwrapped to nullable
 * strings, so absent ones become null and are left out of the query. Radius is rescaled before
 * sending, by a rule that differs per call. Paginated responses pass through lazily built mappers
 * that turn missing data into an empty list.
 */
package com.solralio.data.network.clients.client.branches

import com.solralio.core.domain.client.branches.ClientBranchesApiClient
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.StoryEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.mappers.CategoryEntityMapper
import com.solralio.data.network.mappers.CompanyBranchDetailMapper
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.mappers.StoryMapper
import com.solralio.data.network.response.CompanyBranchDetailResponse
import com.solralio.data.network.response.StoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ClientBranchesApiClientImpl @Inject constructor(
    private val service: ClientBranchesService,
    private val companyBranchDetailMapper: CompanyBranchDetailMapper,
    private val storyMapper: StoryMapper,
    private val categoryEntityMapper: CategoryEntityMapper
) : ClientBranchesApiClient {

    /**
     * Created on first use and then reused; a null data list in the page maps to an empty list
     * rather than null.
     */
    private val branchesPaginationMapper by lazy {
        PaginationDataMapper<List<CompanyBranchDetailResponse>, List<CompanyBranchDetailEntity>> {
            it?.let { list -> companyBranchDetailMapper.mapList(list) } ?: emptyList()
        }
    }

    private val storiesPaginationMapper by lazy {
        PaginationDataMapper<List<StoryResponse>, List<StoryEntity>> {
            it?.let { list -> storyMapper.mapList(list) } ?: emptyList()
        }
    }

    override fun getBranches(
        categoryId: String,
        withOffers: Boolean,
        location: Optional<LatLon>,
        radius: Optional<Float>,
        isOpenNow: Boolean,
        showSubscriptions: Boolean,
        search: Optional<String>,
        page: Int,
        count: Int,
        hasAdditionalRadius: Boolean
    ): Single<PaginationData<List<CompanyBranchDetailEntity>>> {
        // Flags that are false become null, so the open_now and subscriptions parameters are
        // omitted instead of being sent as false.
        return service.getLocations(
            categoryId = categoryId,
            withOffers = withOffers,
            searchKey = search.data,
            longitude = location.data?.lon?.toString(),
            latitude = location.data?.lat?.toString(),
            // a positive radius is divided by 1000 and then widened
            radius = radius.data
                ?.let {
                    // Worked example: radius 5000 becomes 35.0 with hasAdditionalRadius and 10.0
                    // without; zero or a negative value is sent unchanged, e.g. 0.0.
                    if (it > 0F) {
                        if (hasAdditionalRadius) {
                            (it / 1000 + 30).toFloat()
                        } else {
                            (it / 1000 * 2).toFloat()
                        }
                    } else it
                }?.toString(),
            isOpenNow = if (isOpenNow) true else null,
            showSubscriptions = if (showSubscriptions) true else null,
            page = page,
            count = count
        ).map { branchesPaginationMapper.map(it) }
    }

    override fun getTopBranchesShort(
        search: String,
        location: Optional<LatLon>,
        radius: Optional<Float>
    ): Single<List<CompanyBranchEntity>> {
        // Here a positive radius is always divided by 1000 and widened by 30, as in the
        // additional-radius branch of getBranches.
        return service.getTopLocationsShort(
            searchKey = search,
            longitude = location.data?.lon?.toString(),
            latitude = location.data?.lat?.toString(),
            radius = radius.data?.let {
                if (it > 0F) {
                    (it / 1000 + 30).toFloat()
                } else it
            }?.toString(),
            withOffers = true
        ).map {
            // Each row is a string map; getValue throws NoSuchElementException if a row lacks the
            // id or companyName key.
            it.data?.map {
                CompanyBranchEntity(
                    id = it.getValue("id"),
                    name = it.getValue("companyName")
                )
            }
        }
    }

    override fun getStories(
        withOffers: Boolean,
        location: Optional<LatLon>,
        radius: Optional<Float>,
        page: Int
    ): Single<PaginationData<List<StoryEntity>>> {
        return service.getStories(
            withOffers = withOffers,
            longitude = location.data?.lon?.toString(),
            latitude = location.data?.lat?.toString(),
            radius = radius.data?.let {
                // Stories use only the doubling rule, so 1500 is sent as 3.0; the page size comes
                // from the service default.
                if (it > 0F) {
                    (it / 1000 * 2).toFloat()
                } else it
            }?.toString(),
            page = page
        ).map { storiesPaginationMapper.map(it) }
    }

    override fun sawStory(locationId: String): Completable {
        return service.markStoryAsSeen(locationId)
    }

    override fun getCategories(): Single<List<CategoryEntity>> {
        // Categories are not paginated, so the plain response list is mapped directly.
        return service.getBranchCategories().map(categoryEntityMapper::mapList)
    }

    /**
     * The tracking calls below only pass the id through and return the service's Completable
     * unchanged.
     */
    override fun seeLocationPreview(locationId: String): Completable {
        return service.seeLocation(locationId)
    }

    override fun onBranchAdsClick(locationId: String): Completable {
        return service.branchAdsClick(locationId)
    }
}
