/*
 * Declares the owner-side network calls: reading and updating the owner profile, a password
 * change, lookups of the company's branches, categories and tags, and queries about the owner's
 * clients. Client lists come back paged, and a client's data can be read per branch. Every call is
 * a Single except changePassword, which is a Completable.
 */
package com.solralio.core.domain.owner

import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OwnerProfileEntity
import com.solralio.core.entity.TagEntity
import com.solralio.core.tools.PaginationData
import io.reactivex.Completable
import io.reactivex.Single

interface OwnerApi {

    fun updateProfile(email: String): Single<OwnerProfileEntity>

    /**
     * Takes only an email and returns no data, so success is signalled by completion alone.
     */
    fun changePassword(email: String): Completable

    fun getCompanyLocations(): Single<List<CompanyBranchEntity>>

    fun getCategories(defaultLng: String): Single<List<CategoryEntity>>

    fun getTags(defaultLng: String): Single<List<TagEntity>>

    /**
     * Paged client list for one branch; query is nullable, so the search text is optional.
     */
    fun getOwnerClients(
            branchId: String,
            query: String?,
            page: Int,
            count: Int
    ): Single<PaginationData<List<ClientEntity>>>

    fun getProfile(): Single<OwnerProfileEntity>

    fun getClientBranches(clientId: String): Single<List<CompanyBranchEntity>>

    /**
     * Returns a Pair of the offers list and a Boolean from one call; branchId may be null to leave
     * the branch unspecified.
     */
    fun getClientOffers(clientId: String, branchId: String?): Single<Pair<List<OfferEntity>, Boolean>>

}
