/*
 * Supplies the base class's category request from the owner API for the current language.
 */
package com.solralio.domain.interactor.owner.category

import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.resources.SystemResources

import io.reactivex.Single

import javax.inject.Inject

class BranchCategoriesInteractorImpl @Inject constructor(
    private val ownerApi: OwnerApi,
    private val languagePersistent: LanguagePersistent,
    systemResources: SystemResources
) : BaseCategoriesInteractor(systemResources) {

    /**
     * The language is read with a blocking call on the caller's thread when getCategoryList builds
     * the request; !! throws if that read yields null.
     */
    override fun getCategoriesApiRequest(): Single<List<CategoryEntity>> =
        languagePersistent.getCurrentLanguage().blockingGet()!!.let {
            ownerApi.getCategories(it)
        }
}
