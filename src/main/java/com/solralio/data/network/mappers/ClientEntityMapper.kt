/*
 * Builds a ClientEntity from a client response, delegating social accounts and subscriptions to
 * their own mappers and putting empty or zero values in place of missing fields.
 */
package com.solralio.data.network.mappers

import com.solralio.core.domain.auth.SocialType
import com.solralio.core.entity.ClientEntity
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Mapper
import com.solralio.core.tools.Optional
import com.solralio.core.tools.toOptional
import com.solralio.data.network.response.ClientResponse

import javax.inject.Inject

class ClientEntityMapper @Inject constructor(
        private val companyBranchEntityFromDetailMapper: CompanyBranchEnitiyFromDetailMapper,
        private val socialAccountEntityMapper: SocialAccountEntityMapper
) : Mapper<ClientEntity, ClientResponse>() {

    public override fun map(from: ClientResponse, params: Any?): ClientEntity {
        // A null account list maps to an empty one, so the two lookups below simply find nothing.
        val socialAccounts = from.socialAccounts?.map {
            socialAccountEntityMapper.map(it, Unit)
        } ?: emptyList()
        // Only the first account of each social type is kept; any further accounts of that type
        // are dropped.
        val facebookAccount = socialAccounts.firstOrNull { it.socialType == SocialType.FACEBOOK }
        val instagramAccount = socialAccounts.firstOrNull { it.socialType == SocialType.INSTAGRAM }
        // Subscriptions become branches through CompanyBranchEnitiyFromDetailMapper.mapList, and a
        // null list gives no branches. The token is wrapped with toOptional, while each social
        // account, possibly null, goes through Optional.of.
        return ClientEntity(
                id = from.id,
                name = from.name ?: "",
                previewImage = from.previewImage?.url ?: "",
                completedOffers = from.offersCount ?: run {
                    // A missing offers count is logged as a warning and stored as zero instead of
                    // failing the mapping.
                    Logger.w("Offers count is null, $this")
                    0
                },
                branches = from.subscriptions?.let { companyBranchEntityFromDetailMapper.mapList(it) }
                        ?: emptyList(),
                token = from.token.toOptional(),
                socialFacebook = Optional.of(facebookAccount),
                socialInsta = Optional.of(instagramAccount),
                email = from.email ?: "",
                instagramNickname = from.instagramUrl ?: "",
                isSubscribed = from.isSubscribed ?: false
        )
    }
}
