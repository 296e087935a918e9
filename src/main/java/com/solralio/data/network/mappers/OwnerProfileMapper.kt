/*
 * Copies the four profile fields into an OwnerProfileEntity and ignores params. No reverse mapping
 * is defined, so reverseMap throws UnsupportedOperationException from Mapper.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.OwnerProfileEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.OwnerProfileResponse
import javax.inject.Inject

class OwnerProfileMapper @Inject constructor() : Mapper<OwnerProfileEntity, OwnerProfileResponse>() {

    override fun map(from: OwnerProfileResponse, params: Any?): OwnerProfileEntity {
        // A null field becomes an empty string.
        return OwnerProfileEntity(
            id = from.id.orEmpty(),
            fullName = from.fullName.orEmpty(),
            email = from.email.orEmpty(),
            phone = from.phone.orEmpty()
        )
    }
}
