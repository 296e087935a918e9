/*
 * Declares the branch operations offered to callers above the API layer. These are the same short
 * and paginated branch searches, paginated stories and location-id tracking calls as
 * ClientBranchesApiClient, with no category fetch but with a current-location lookup.
 */
package com.solralio.core.domain.client.branches

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.StoryEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ClientBranchesInteractor {

    fun getTopBranchesShort(
        search: String,
        location: Optional<LatLon>,
        radius: Optional<Float>
    ): Single<List<CompanyBranchEntity>>

    fun getBranches(
        categoryId: String,
        withOffers: Boolean,
        location: Optional<LatLon>,
        radius: Optional<Float>,
        isOpenNow: Boolean,
        showSubscriptions: Boolean,
        search: Optional<String>,
        page: Int,
        count: Int,
        hasAdditionalRadius: Boolean = false
    ): Single<PaginationData<List<CompanyBranchDetailEntity>>>

    fun getStories(
        withOffers: Boolean,
        location: Optional<LatLon>,
        radius: Optional<Float>,
        page: Int
    ): Single<PaginationData<List<StoryEntity>>>

    fun seeLocationPreview(locationId: String): Completable
    /**
     * Reports an ad click for a location and has the same signature as onBranchAdsClick on the API
     * client.
     */
    fun sendBranchClickFromAds(locationId: String): Completable
    fun sawStory(locationId: String): Completable

    /**
     * The result is a Maybe, so subscribers must handle completion without any LatLon, as well as
     * a value or an error.
     */
    fun getCurrentLocation(): Maybe<LatLon>
}
