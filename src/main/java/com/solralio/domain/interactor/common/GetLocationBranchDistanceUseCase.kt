/*
 * Returns a copy of the branch whose distance holds a formatted distance message, or an empty
 * Optional when no user location is known.
 */
package com.solralio.domain.interactor.common

import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.common.CommonBranchResources
import com.solralio.core.entity.CompanyBranchDetailEntity
import com.solralio.core.entity.LatLon
import com.solralio.core.tools.Optional
import com.solralio.core.tools.UseCase
import com.solralio.core.tools.toOptional

import javax.inject.Inject

class GetLocationBranchDistanceUseCase @Inject constructor(
    private val locationProducer: LocationProducer,
    private val commonBranchResources: CommonBranchResources
) : UseCase<GetLocationBranchDistanceParams, CompanyBranchDetailEntity> {

    override fun execute(params: GetLocationBranchDistanceParams): CompanyBranchDetailEntity {
        val userLocation = params.location.data
        val distance = if (userLocation == null) {
            Optional.empty()
        } else {
            val branchLocation = params.branch.place.location
            // The branch coordinates are copied into a new LatLon, and toInt below truncates the
            // distance, so 1234.9 becomes 1234 before it is formatted.
            val mDistance = locationProducer.getDistance(
                userLocation,
                LatLon(branchLocation.lat, branchLocation.lon)
            )
            // If toOptional yields null, an empty Optional is used instead.
            commonBranchResources.getFormattedDistanceMessage(mDistance.toInt()).toOptional() ?: Optional.empty()
        }

        // copy replaces only distance and leaves the input branch unchanged.
        return params.branch.copy(distance = distance)
    }
}
