/*
 * Supplies the base class's category request from the offer API client for the current language.
 */
package com.solralio.domain.interactor.owner.category

import com.solralio.core.domain.owner.offers.OwnerOfferApiClient
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.resources.SystemResources

import io.reactivex.Single

import javax.inject.Inject

class OfferCategoriesInteractorImpl @Inject constructor(
    private val ownerApi: OwnerOfferApiClient,
    systemResources: SystemResources,
    private val languagePersistent: LanguagePersistent
) : BaseCategoriesInteractor(systemResources) {

    /**
     * blockingGet runs when getCategoryList assembles the chain, so it blocks the caller's thread
     * rather than an io thread, and its result goes straight to getOfferCategories.
     */
    override fun getCategoriesApiRequest(): Single<List<CategoryEntity>> =
        languagePersistent
            .getCurrentLanguage()
            .blockingGet()
            .let {
                ownerApi.getOfferCategories(it)
            }
}
