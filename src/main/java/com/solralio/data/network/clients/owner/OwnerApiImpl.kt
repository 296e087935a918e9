/*
 * Implements the owner-side domain API over ApiOwnerService. Each method makes one Retrofit call
 * and turns the response into domain entities with the injected mappers. Client lists come back
 * wrapped in pagination data, offers come with a subscription flag, and tags are sorted by title.
 * The category and tag mappers hold the default language as a field, so it is assigned inside each
 * mapping step just before the list is converted.
 */
package com.solralio.data.network.clients.owner

import com.solralio.core.domain.owner.OwnerApi
import com.solralio.core.entity.CategoryEntity
import com.solralio.core.entity.ClientEntity
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.core.entity.OfferEntity
import com.solralio.core.entity.OwnerProfileEntity
import com.solralio.core.entity.TagEntity
import com.solralio.core.tools.PaginationData
import com.solralio.data.network.clients.ApiOwnerService
import com.solralio.data.network.mappers.CategoryEntityMapper
import com.solralio.data.network.mappers.ClientEntityMapper
import com.solralio.data.network.mappers.CompanyBranchEntityMapper
import com.solralio.data.network.mappers.OfferEntityMapperFromBatch
import com.solralio.data.network.mappers.OwnerProfileMapper
import com.solralio.data.network.mappers.PaginationDataMapper
import com.solralio.data.network.mappers.TagMapper
import com.solralio.data.network.request.UpdateOwnerProfileRequest
import com.solralio.data.network.response.ClientResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OwnerApiImpl @Inject constructor(
    private val apiOwnerService: ApiOwnerService,
    private val companyBranchEntityMapper: CompanyBranchEntityMapper,
    private val offerEntityMapperFromBatch: OfferEntityMapperFromBatch,
    private val clientEntityMapper: ClientEntityMapper,
    private val categoryMapper: CategoryEntityMapper,
    private val tagMapper: TagMapper,
    private val profileMapper: OwnerProfileMapper
) : OwnerApi {

    /**
     * Created on first use. A null client list in a page is mapped to an empty list instead of
     * reaching the entity mapper.
     */
    private val clientPaginationMapper by lazy {
        PaginationDataMapper<List<ClientResponse>, List<ClientEntity>> { list ->
            list?.let { clientEntityMapper.mapList(it) } ?: emptyList()
        }
    }

    override fun getCompanyLocations(): Single<List<CompanyBranchEntity>> {
        // An empty company list gives an empty list without calling the branch mapper.
        return apiOwnerService.getCompanies().map { companies ->
            if (companies.isEmpty()) emptyList() else companyBranchEntityMapper.mapList(companies, Unit)
        }
    }

    override fun getOwnerClients(
        branchId: String,
        query: String?,
        page: Int,
        count: Int
    ): Single<PaginationData<List<ClientEntity>>> {
        // A blank branch id, such as an empty or whitespace-only string, selects the service
        // overload that sends no branch id.
        val single = if (branchId.isBlank()) {
            apiOwnerService.getOwnerClients(query, page, count)
        } else {
            apiOwnerService.getOwnerClients(branchId, query, page, count)
        }
        return single.map { clientPaginationMapper.map(it, Unit) }
    }

    override fun getClientBranches(clientId: String): Single<List<CompanyBranchEntity>> {
        return apiOwnerService.getLocationsForClient(clientId).map(companyBranchEntityMapper::mapList)
    }

    /**
     * The second value of the pair is the batch's subscription flag, and a missing flag is read as
     * false.
     */
    override fun getClientOffers(clientId: String, branchId: String?): Single<Pair<List<OfferEntity>, Boolean>> {
        return apiOwnerService.getOffersForClient(clientId, branchId)
            .map {batch ->
                offerEntityMapperFromBatch.map(batch) to (batch.isSubscribed ?: false)
            }
    }

    override fun getCategories(defaultLng: String): Single<List<CategoryEntity>> {
        return apiOwnerService.getCategories().map {
            // The language is set on the mapper inside the map step, so it is in place just before
            // this response's list is converted.
            categoryMapper.defaultLng = defaultLng
            categoryMapper.mapList(it)
        }
    }

    override fun getTags(defaultLng: String): Single<List<TagEntity>> {
        return apiOwnerService.getTags()
            .map {
                tagMapper.defaultLng = defaultLng
                tagMapper.mapList(it)
            }
            .map {
                it.toMutableList()
                    .apply {
                        // The mapped list is copied into a mutable list. When it holds two or more
                        // tags, it is sorted ascending by title, and shorter lists are returned as
                        // they are.
                        if (size > 1) {
                            sortBy { tag -> tag.title }
                        }
                    }
            }
    }

    override fun getProfile(): Single<OwnerProfileEntity> {
        return apiOwnerService.getProfile().map { profileMapper.map(it, Unit) }
    }

    override fun updateProfile(email: String): Single<OwnerProfileEntity> {
        // fromCallable builds the request only on subscription, so an exception while constructing
        // it arrives as an error of the Single.
        return Single.fromCallable { UpdateOwnerProfileRequest(email) }
            .flatMap { apiOwnerService.updateProfile(it) }
            .map { profileMapper.map(it, Unit) }
    }

    override fun changePassword(email: String): Completable {
        // the endpoint takes no parameters, email is not sent
        return apiOwnerService.changePassword()
    }
}
