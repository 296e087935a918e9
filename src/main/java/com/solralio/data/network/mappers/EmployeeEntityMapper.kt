/*
 * Builds an EmployeeEntity from an employee response, replacing each missing string (id, position,
 * full name, API token) with an empty string so the entity holds no nulls.
 */
package com.solralio.data.network.mappers

import com.solralio.core.entity.EmployeeEntity
import com.solralio.core.tools.Mapper
import com.solralio.data.network.response.EmployeeResponse
import javax.inject.Inject

class EmployeeEntityMapper @Inject constructor() :
    Mapper<EmployeeEntity, EmployeeResponse>() {

    override fun map(from: EmployeeResponse, params: Any?): EmployeeEntity {
        return EmployeeEntity(
            from.id.orEmpty(),
            from.position.orEmpty(),
            from.fullName.orEmpty(),
            from.apiToken.orEmpty()
        )
    }
}
