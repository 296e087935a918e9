/*
 * Tells Dagger which concrete class to supply for each of eleven event pipeline interfaces. Each
 * @Binds method maps its implementation parameter to the returned interface without a factory of
 * its own, so each implementation type must itself be constructible by Dagger, typically through
 * an @Inject constructor. @Singleton keeps one instance per component, so every class that injects
 * an interface receives the same pipeline object and shares whatever state it holds.
 */
package com.solralio.smap.di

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
import com.solralio.domain.pipelines.AuthUpdateEventPipelinesImpl
import com.solralio.domain.pipelines.BranchUpdateEventPipelinesImpl
import com.solralio.domain.pipelines.ClientProfileUpdateEventPipelinesImpl
import com.solralio.domain.pipelines.CompanyBranchDetailUpdateEventPipelinesImpl
import com.solralio.domain.pipelines.OfferUpdateEventPipelinesImpl
import com.solralio.domain.pipelines.OffersUpdatesEventPipelinesImpl
import com.solralio.domain.pipelines.PostDeleteEventPipelinesImpl
import com.solralio.domain.pipelines.PostUpdatesEventPipelinesImpl
import com.solralio.domain.pipelines.PushDataReceivedEventPipelinesImpl
import com.solralio.domain.pipelines.SystemEventPipelinesImpl
import com.solralio.domain.pipelines.UpdateTokenEventPipelinesImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface PipelinesModule {

    /**
     * The return type decides which interface is bound, and the method name is only a label;
     * binding the same interface again in another module of the component is a duplicate-binding
     * error.
     */
    @Binds
    @Singleton
    fun bindPushDataReceivedEventPipelines(impl: PushDataReceivedEventPipelinesImpl): PushDataReceivedEventPipelines

    @Binds
    @Singleton
    fun bindSystemEventPipelines(impl: SystemEventPipelinesImpl): SystemEventPipelines

    @Binds
    @Singleton
    fun bindAuthUpdateEventPipelines(impl: AuthUpdateEventPipelinesImpl): AuthUpdateEventPipelines

    @Binds
    @Singleton
    fun bindPostUpdatesEventPipelines(impl: PostUpdatesEventPipelinesImpl): PostUpdatesEventPipelines

    @Binds
    @Singleton
    fun bindBranchUpdateEventPipelines(impl: BranchUpdateEventPipelinesImpl): BranchUpdateEventPipelines

    @Binds
    @Singleton
    fun bindUpdateTokenEventPipelines(impl: UpdateTokenEventPipelinesImpl): UpdateTokenEventPipelines

    @Binds
    @Singleton
    fun bindOfferUpdateEventPipelinesImpl(impl: OfferUpdateEventPipelinesImpl): OfferUpdateEventPipelines

    /**
     * OffersUpdatesEventPipelines is a separate interface from OfferUpdateEventPipelines above, so
     * each has its own binding and scoped instance.
     */
    @Binds
    @Singleton
    fun bindOffersUpdatesEventPipelines(impl: OffersUpdatesEventPipelinesImpl): OffersUpdatesEventPipelines

    @Binds
    @Singleton
    fun bindPostDelateEventPipelines(impl: PostDeleteEventPipelinesImpl): PostDeleteEventPipelines

    @Binds
    @Singleton
    fun bindCompanyBranchDetailUpdateEventPipelines(impl: CompanyBranchDetailUpdateEventPipelinesImpl): CompanyBranchDetailUpdateEventPipelines

    @Binds
    @Singleton
    fun bindClientProfileUpdateEventPipelines(impl: ClientProfileUpdateEventPipelinesImpl): ClientProfileUpdateEventPipelines
}
