/*
 * Copies the six counters of a branch statistics response into GeneralBranchStatisticEntity with
 * no defaults or conversion.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.GeneralBranchStatisticEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.GeneralBranchStatisticResponse
import javax.inject.Inject

class GeneralBranchStatisticMapper @Inject constructor() : Mapper<GeneralBranchStatisticEntity, GeneralBranchStatisticResponse>() {

    override fun map(from: GeneralBranchStatisticResponse, params: Any?): GeneralBranchStatisticEntity {
        // Arguments are positional, so their order must stay in step with the entity's
        // constructor.
        return GeneralBranchStatisticEntity(
                from.views,
                from.offers,
                from.employees,
                from.subscriptions,
                from.subscriptionViews,
                from.recommendationClicks)
    }
}
