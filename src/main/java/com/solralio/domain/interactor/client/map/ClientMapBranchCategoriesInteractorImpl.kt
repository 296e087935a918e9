/*
 * Provides the category list for the client map by overriding the request hook declared by
 * BaseCategoriesInteractor, which is built with systemResources. The request itself goes to the
 * client branches API.
 */
package com.solralio.domain.interactor.client.map

import com.solralio.core.domain.client.branches.ClientBranchesApiClient
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.resources.SystemResources
import com.solralio.domain.interactor.owner.category.BaseCategoriesInteractor

import io.reactivex.Single

import javax.inject.Inject

class ClientMapBranchCategoriesInteractorImpl @Inject constructor(
    private val clientApi: ClientBranchesApiClient,
    systemResources: SystemResources,
    private val languagePersistent: LanguagePersistent
) : BaseCategoriesInteractor(systemResources) {

    /**
     * Returns the API's Single unchanged and sets no scheduler here.
     */
    override fun getCategoriesApiRequest(): Single<List<CategoryEntity>> {
        return clientApi.getCategories()
    }

}
