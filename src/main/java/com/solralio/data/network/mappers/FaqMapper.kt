/*
 * Builds an FaqEntity from a FAQ response, turning each missing string into an empty string and a
 * missing sort order into 0, so the entity carries no nulls.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.FaqEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.FaqResponse
import javax.inject.Inject

class FaqMapper @Inject constructor() :
    Mapper<FaqEntity, FaqResponse>() {

    override fun map(from: FaqResponse, params: Any?): FaqEntity {
        return FaqEntity(
            from.id.orEmpty(),
            from.question.orEmpty(),
            from.answer.orEmpty(),
            from.sortOrder ?: 0,
            from.createdAt.orEmpty(),
            from.updatedAt.orEmpty()
        )
    }
}
