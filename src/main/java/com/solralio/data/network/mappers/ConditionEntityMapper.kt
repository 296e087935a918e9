/*
 * Maps a condition response to a condition entity by copying its five fields id, nameRu, nameEn,
 * alias and typeAutomate; the params argument is ignored.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.ConditionEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.ConditionResponse

import javax.inject.Inject

class ConditionEntityMapper @Inject constructor() : Mapper<ConditionEntity, ConditionResponse>() {
    override fun map(from: ConditionResponse, params: Any?): ConditionEntity {
        // Fields are copied one to one; no null defaults are applied.
        return ConditionEntity(
                id = from.id,
                nameRu = from.nameRu,
                nameEn = from.nameEn,
                alias = from.alias,
                typeAutomate = from.typeAutomate
        )
    }
}
