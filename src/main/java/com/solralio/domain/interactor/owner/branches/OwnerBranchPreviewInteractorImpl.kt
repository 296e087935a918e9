/*
 * Provides the owner-scoped branch preview interactor by reusing the common branch preview
 * implementation. Every injected dependency goes straight to the superclass constructor, in the
 * same order, and no members are added. So all behaviour comes from
 * CommonBranchPreviewInteractorImpl, and this class only binds it to the owner contract.
 */
package com.solralio.domain.interactor.owner.branches

import com.solralio.core.di.Owner
import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.owner.branches.OwnerBranchApiClient
import com.solralio.core.domain.owner.branches.OwnerBranchPreviewInteractor
import com.solralio.core.domain.owner.offers.OwnerOffersInteractor
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.system.IntentActions
import com.solralio.domain.interactor.common.CommonBranchPreviewInteractorImpl
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase
import com.solralio.domain.interactor.common.branch.GetBranchByIdUseCase
import javax.inject.Inject

@Owner
class OwnerBranchPreviewInteractorImpl @Inject constructor(
        @Owner apiClient: OwnerBranchApiClient,
        locationProducer: LocationProducer,
        intentActions: IntentActions,
        getBranchByIdUseCase: GetBranchByIdUseCase,
        getLocationBranchDistanceUseCase: GetLocationBranchDistanceUseCase,
        pipelines: CompanyBranchDetailUpdateEventPipelines,
        ownerOffersInteractor: OwnerOffersInteractor
) : CommonBranchPreviewInteractorImpl(apiClient, locationProducer, intentActions, getBranchByIdUseCase,
        getLocationBranchDistanceUseCase, pipelines, ownerOffersInteractor), OwnerBranchPreviewInteractor
