/*
 * Maps a SocialAccountResponse to a SocialAccountEntity by turning the app code into a SocialType
 * and any missing text field into an empty string. The id is passed through unchanged, and the
 * preview image gives only its url.
 */
package com.solralio.data.network.mappers

import com.solralio.core.domain.auth.SocialType
import com.solralio.core.entity.SocialAccountEntity
import com.solralio.core.tools.Logger
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.SocialAccountResponse
import javax.inject.Inject

class SocialAccountEntityMapper @Inject constructor() :
        Mapper<SocialAccountEntity, SocialAccountResponse>() {

    override fun map(from: SocialAccountResponse, params: Any?): SocialAccountEntity {

        // Matching is exact and case-sensitive, so a null or unlisted code such as "IG" logs a
        // warning with the whole response and yields UNKNOWN.
        val type = when (from.app) {
            "ig" -> SocialType.INSTAGRAM
            "fb" -> SocialType.FACEBOOK
            else -> {
                Logger.w("Unknown social type $from")
                SocialType.UNKNOWN
            }
        }

        // app keeps the raw app code, so an unrecognised value is still carried through.
        return SocialAccountEntity(
            id = from.id,
            socialType = type,
            app = from.app.orEmpty(),
            name = from.name.orEmpty(),
            email = from.email.orEmpty(),
            previewImageUrl = from.previewImage?.url.orEmpty()
        )
    }
}
