/*
 * Declares the network contract for branch discovery: categories, short and paginated branch
 * searches, paginated stories, and three tracking calls keyed by location id. Reads return an
 * RxJava Single. Tracking calls return a Completable, so callers learn only whether the call
 * succeeded or failed.
 */
package com.solralio.core.domain.client.branches

import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.entity.StoryEntity
import com.solralio.core.tools.Optional
import com.solralio.core.tools.PaginationData

import io.reactivex.Completable
import io.reactivex.Single

interface ClientBranchesApiClient {
    fun getCategories(): Single<List<CategoryEntity>>

    fun getTopBranchesShort(
        search: String,
        location: Optional<LatLon>,
        radius: Optional<Float>
    ): Single<List<CompanyBranchEntity>>

    /**
     * hasAdditionalRadius defaults to false, so callers may leave it out. The result is wrapped in
     * PaginationData for the requested page and count.
     */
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

    /**
     * Unlike getBranches, this takes no count, only a page number.
     */
    fun getStories(
        withOffers: Boolean,
        location: Optional<LatLon>,
        radius: Optional<Float>,
        page: Int
    ): Single<PaginationData<List<StoryEntity>>>

    fun seeLocationPreview(locationId: String): Completable

    fun onBranchAdsClick(locationId: String): Completable

    fun sawStory(locationId: String): Completable
}
