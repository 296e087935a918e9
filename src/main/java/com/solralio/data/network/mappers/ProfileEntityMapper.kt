/*
 * Copies a ProfileResponse into a ProfileEntity and turns every null field into an empty string.
 * The preview image adds only its url, which is empty when the image or its url is missing.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.ProfileEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.ProfileResponse
import javax.inject.Inject

class ProfileEntityMapper @Inject constructor() : Mapper<ProfileEntity, ProfileResponse>() {

    override fun map(from: ProfileResponse, params: Any?): ProfileEntity {
        return ProfileEntity(
            id = from.id.orEmpty(),
            fullName = from.fullName.orEmpty(),
            phone = from.phone.orEmpty(),
            email = from.email.orEmpty(),
            previewImage = from.previewImage?.url.orEmpty(),
            instagramUrl = from.instagramUrl.orEmpty()
        )
    }
}
