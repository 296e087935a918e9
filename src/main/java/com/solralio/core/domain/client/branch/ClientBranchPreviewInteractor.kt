/*
 * Extends the shared branch preview logic with client subscription, either toggling it or
 * subscribing, each returned as a Completable. Neither method takes a branch id.
 */
package com.solralio.core.domain.client.branch

import com.solralio.core.domain.common.CommonBranchPreviewInteractor

import io.reactivex.Completable

interface ClientBranchPreviewInteractor : CommonBranchPreviewInteractor {

    fun toggleSubscription(): Completable
    fun subscribe(): Completable

}
