/*
 * Holds one linked social account with its type, app, name, email and preview image address.
 */
package com.solralio.core.entity

import com.solralio.core.domain.auth.SocialType

data class SocialAccountEntity(
        val id: Int,
        val socialType: SocialType,
        val app: String,
        val name: String,
        val email: String,
        val previewImageUrl: String
)
