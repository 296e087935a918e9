/*
 * Wraps the branches API client for the client side, adding location handling and distance data on
 * top of the raw responses. getCurrentLocation asks for location permission before reading the
 * current location. getBranches pairs each fetched page with the cached location and runs every
 * branch through the distance use case. getTopBranchesShort and getBranches subscribe on the IO
 * scheduler, while the story and tracking calls return the API client's streams unchanged.
 */
package com.solralio.domain.interactor.client.places

import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.client.branches.ClientBranchesApiClient
import com.solralio.core.domain.client.branches.ClientBranchesInteractor
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.StoryEntity
import com.solralio.core.system.SystemPermission
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData
import com.solralio.core.tools.toOptional
import com.solralio.domain.interactor.common.GetLocationBranchDistanceParams
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ClientBranchesInteractorImpl @Inject constructor(
    private val permissions: SystemPermission,
    private val locationProducer: LocationProducer,
    private val clientBranchesApiClient: ClientBranchesApiClient,
    private val getLocationBranchDistanceUseCase: GetLocationBranchDistanceUseCase
) : ClientBranchesInteractor {

    override fun getCurrentLocation(): Maybe<LatLon> {
        // The permission request comes first; a denial completes empty instead of erroring, so
        // callers get no location rather than a failure.
        return permissions.requestLocationPermission()
            .flatMapMaybe {
                if (it) {
                    locationProducer.getCurrentLocation().toMaybe()
                } else {
                    Maybe.empty<LatLon>()
                }
            }
    }

    override fun getTopBranchesShort(
        search: String,
        location: Optional<LatLon>,
        radius: Optional<Float>
    ): Single<List<CompanyBranchEntity>> {
        // Subscribing on the IO scheduler keeps the network request off the caller's thread.
        return clientBranchesApiClient
            .getTopBranchesShort(search, location, radius)
            .subscribeOn(Schedulers.io())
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
        val branches = clientBranchesApiClient.getBranches(
            categoryId,
            withOffers,
            location,
            radius,
            isOpenNow,
            showSubscriptions,
            search,
            page,
            count,
            hasAdditionalRadius
        )
        // The cached location is read with blockingGet when getBranches is called, not when the
        // returned Single is subscribed. This blocks the calling thread, and every subscription
        // reuses the location captured at that moment; the value is wrapped with toOptional before
        // being paired with the page.
        val cachedLocation = locationProducer.getCachedLocation().blockingGet().toOptional()
        // Attach the distance from the cached location to each branch
        return branches
            .zipWith(Single.just(cachedLocation),
                BiFunction<PaginationData<List<CompanyBranchDetailEntity>>, Optional<LatLon>, PaginationData<List<CompanyBranchDetailEntity>>> { data, myLocation ->
                    data.copy(
                        items = data.items.map {
                            // Each branch is replaced by whatever the distance use case returns
                            // for it and the cached location, while copy(items = ...) keeps the
                            // page's other pagination fields as they were.
                            getLocationBranchDistanceUseCase.execute(
                                GetLocationBranchDistanceParams(
                                    it,
                                    myLocation
                                )
                            )
                        }
                    )
                })
            .subscribeOn(Schedulers.io())
    }

    override fun getStories(
        withOffers: Boolean,
        location: Optional<LatLon>,
        radius: Optional<Float>,
        page: Int
    ): Single<PaginationData<List<StoryEntity>>> {
        // Unlike getBranches, no scheduler is set here, so threading depends on the API client or
        // the caller.
        return clientBranchesApiClient.getStories(withOffers, location, radius, page)
    }

    override fun sawStory(locationId: String): Completable {
        return clientBranchesApiClient.sawStory(locationId)
    }

    override fun seeLocationPreview(locationId: String): Completable {
        return clientBranchesApiClient.seeLocationPreview(locationId)
    }

    override fun sendBranchClickFromAds(locationId: String): Completable {
        // The ads click is forwarded to onBranchAdsClick; only the method name differs.
        return clientBranchesApiClient.onBranchAdsClick(locationId)
    }
}
