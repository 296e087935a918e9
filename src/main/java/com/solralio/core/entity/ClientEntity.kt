/*
 * Holds a client's profile, branches, optional token and social accounts, and a subscription flag,
 * which is the only mutable field.
 */
package com.solralio.core.entity

import com.solralio.core.tools.Optional

data class ClientEntity(val id: String,
                        val name: String,
                        val previewImage: String,
                        val completedOffers: Int,
                        val branches: List<CompanyBranchEntity>,
                        val token: Optional<String>,
                        val socialFacebook: Optional<SocialAccountEntity>,
                        val socialInsta: Optional<SocialAccountEntity>,
                        val email: String,
                        val instagramNickname: String,
                        var isSubscribed: Boolean) {

    companion object {
        /**
         * Builds a minimal client from comment data: zero completed offers, no branches, empty
         * token and social accounts, blank email and not subscribed; the instagramUrl argument is
         * stored as instagramNickname.
         */
        fun createFromComment(id: String,
                              name: String,
                              previewImage: String,
                              instagramUrl: String)
                = ClientEntity(
                id,
                name,
                previewImage,
                0, emptyList(), Optional.empty(), Optional.empty(),
                Optional.empty(), "", instagramUrl, false
        )
    }
}
