package com.solralio.data.network.mappers

import com.solralio.core.entity.StoryEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.StoryResponse
import javax.inject.Inject

class StoryMapper @Inject constructor() : Mapper<StoryEntity, StoryResponse>() {

    override fun map(from: StoryResponse, params: Any?): StoryEntity {
        // isSeen is true only for 1; 0, null or any other value means unseen. pictureUrl stays
        // nullable.
        return StoryEntity(
            id = from.id,
            pictureUrl = from.picture?.previewImage,
            companyName = from.companyName.orEmpty(),
            isSeen = (from.isSeen == 1)
        )
    }
}
