/*
 * Client-side branch preview that reuses the common preview logic and adds subscription handling.
 * The client API goes to the base class together with a null last argument. Both methods read the
 * locally held branch with getLocalBranch and move the work onto the io scheduler. They then call
 * subscribe or unsubscribe on apiClient with the branch id, pass the response through updateBranch
 * and drop its value. Only completion or an error reaches the caller.
 */
package com.solralio.domain.interactor.client.branch

import com.solralio.core.di.Client
import com.solralio.core.domain.LocationProducer
import com.solralio.core.domain.client.branch.ClientBranchApiClient
import com.solralio.core.domain.client.branch.ClientBranchPreviewInteractor
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.system.IntentActions
import com.solralio.core.tools.Logger
import com.solralio.domain.interactor.common.CommonBranchPreviewInteractorImpl
import com.solralio.domain.interactor.common.GetLocationBranchDistanceUseCase
import com.solralio.domain.interactor.common.branch.GetBranchByIdUseCase

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ClientBranchPreviewInteractorImpl @Inject constructor(
    @Client
    private val apiClient: ClientBranchApiClient,
    locationProducer: LocationProducer,
    intentActions: IntentActions,
    getBranchByIdUseCase: GetBranchByIdUseCase,
    getLocationBranchDistanceUseCase: GetLocationBranchDistanceUseCase,
    pipelines: CompanyBranchDetailUpdateEventPipelines
) : CommonBranchPreviewInteractorImpl(
    apiClient,
    locationProducer,
    intentActions,
    getBranchByIdUseCase,
    getLocationBranchDistanceUseCase,
    pipelines,
    null
),
    ClientBranchPreviewInteractor {

    /**
     * Flips the branch's subscription. When clientStatuses is empty it logs and completes without
     * any request. Otherwise it unsubscribes if hasSubscription is true and subscribes if it is
     * false.
     */
    override fun toggleSubscription(): Completable {
        return getLocalBranch()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { branch ->
                return@flatMapCompletable if (branch.clientStatuses.isEmpty) {
                    Logger.e("Client status is empty. Please, check it $branch")
                    Completable.complete()
                } else {
                    // The !! relies on a non-empty clientStatuses having non-null data. A null
                    // here throws inside the lambda, and that exception is emitted as the
                    // Completable's error.
                    when (branch.clientStatuses.data!!.hasSubscription) {
                        true -> apiClient.unsubscribe(branch.id).updateBranch().ignoreElement()
                        false -> when (branch.clientStatuses.data!!.hasSubscription) {
                            true -> {
                                TODO()
                            }
                            false -> apiClient.subscribe(branch.id).updateBranch().ignoreElement()
                        }
                    }
                }
            }
    }

    /**
     * Always sends a subscribe request, whatever the current status, and skips the empty-status
     * check that toggleSubscription makes.
     */
    override fun subscribe(): Completable {
        return getLocalBranch()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                return@flatMapCompletable apiClient.subscribe(it.id).updateBranch().ignoreElement()
            }
    }
}
