/*
 * Exposes eleven event pipeline objects, one type per kind of event: system, auth, client profile,
 * branch detail, token, offer, post updates, post deletion, push data, branch and offers updates.
 * Code that emits an event and code that listens for it both reach the pipeline through the getter
 * for that type here.
 */
package com.solralio.di.component

import com.solralio.core.pipelines.AuthUpdateEventPipelines
import com.solralio.core.pipelines.BranchUpdateEventPipelines
import com.solralio.core.pipelines.ClientProfileUpdateEventPipelines
import com.solralio.core.pipelines.CompanyBranchDetailUpdateEventPipelines
import com.solralio.core.pipelines.OfferUpdateEventPipelines
import com.solralio.core.pipelines.OffersUpdatesEventPipelines
import com.solralio.core.pipelines.PostDeleteEventPipelines
import com.solralio.core.pipelines.PostUpdatesEventPipelines
import com.solralio.core.pipelines.PushDataReceivedEventPipelines
import com.solralio.core.pipelines.SystemEventPipelines
import com.solralio.core.pipelines.UpdateTokenEventPipelines

interface PipelinesProvider {

    fun provideSystemEventPipelines(): SystemEventPipelines

    fun provideAuthUpdateEventPipelines(): AuthUpdateEventPipelines

    fun provideClientProfileUpdateEventPipelines(): ClientProfileUpdateEventPipelines

    fun provideCompanyBranchDetailUpdateEventPipelines(): CompanyBranchDetailUpdateEventPipelines

    fun provideUpdateTokenEventPipelines(): UpdateTokenEventPipelines

    /**
     * OfferUpdateEventPipelines is a separate type from the OffersUpdatesEventPipelines at the
     * end, so pick the getter by exact type.
     */
    fun provideOfferUpdateEventPipelines(): OfferUpdateEventPipelines

    fun providePostUpdatesEventPipelines(): PostUpdatesEventPipelines

    /**
     * Post deletions have their own pipeline type, apart from PostUpdatesEventPipelines.
     */
    fun providePostDeleteEventPipelines(): PostDeleteEventPipelines

    fun providePushDataReceivedEventPipelines(): PushDataReceivedEventPipelines

    fun provideBranchUpdateEventPipelines(): BranchUpdateEventPipelines

    fun provideOffersUpdatesEventPipelines(): OffersUpdatesEventPipelines
}
