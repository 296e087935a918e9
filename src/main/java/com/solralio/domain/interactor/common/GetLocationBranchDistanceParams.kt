/*
 * Bundles a branch with an optional user location as input to the distance use case.
 */
package com.solralio.domain.interactor.common

import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.tools.Optional

data class GetLocationBranchDistanceParams(
    val branch: CompanyBranchDetailEntity,
    val location: Optional<LatLon>
)
