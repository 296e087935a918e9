/*
 * Binds each resource-text interface to its implementation, which formats localized strings from
 * App resources. Only SystemResources is scoped; every other binding creates a new implementation
 * per injection. The two implementations shown here, CommentsResourcesImpl and
 * CommonBranchResourcesImpl, keep no state beyond the injected App.
 */
package com.solralio.data.di

import com.solralio.core.domain.common.CommonBranchResources
import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.domain.owner.branches.OwnerBranchResources
import com.solralio.core.domain.owner.clients.OwnerClientsResources
import com.solralio.core.resources.NotificationResources
import com.solralio.core.resources.OfferResources
import com.solralio.core.resources.SystemResources
import com.solralio.core.system.KeyResources
import com.solralio.data.common.CommentsResourcesImpl
import com.solralio.data.common.CommonBranchResourcesImpl
import com.solralio.data.owner.branch.OwnerBranchResourcesImpl
import com.solralio.data.owner.clients.OwnerClientsResourcesImpl
import com.solralio.data.system.KeyResourcesImpl
import com.solralio.data.system.resources.NotificationResourcesImpl
import com.solralio.data.system.resources.OfferResourcesImpl
import com.solralio.data.system.resources.SystemResourcesImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface ResourcesModuleBindings {


    /**
     * Dagger lets this scoped binding live only in a component with the same scope. Here that is
     * ResourcesComponent, so one SystemResourcesImpl is shared by everything that component
     * injects.
     */
    @Binds
    @Singleton
    fun bindSystemResources(impl: SystemResourcesImpl): SystemResources

    /**
     * The method name differs from the bound type. Consumers request OfferResources; the method
     * name plays no part in resolving it.
     */
    @Binds
    fun bindCreateOfferResources(impl: OfferResourcesImpl): OfferResources

    @Binds
    fun bindNotificationResources(impl: NotificationResourcesImpl): NotificationResources

    @Binds
    fun bindKeyResources(impl: KeyResourcesImpl): KeyResources

    @Binds
    fun bindOwnerBranchResources(impl: OwnerBranchResourcesImpl): OwnerBranchResources

    @Binds
    fun bindOwnerClientsResources(impl: OwnerClientsResourcesImpl): OwnerClientsResources

    /**
     * The bound implementation HTML-escapes author and comment text before placing them into the
     * format string.
     */
    @Binds
    fun bindCommentResources(impl: CommentsResourcesImpl): CommentsResources

    /**
     * The bound implementation switches distances of 1000 or more to whole, truncated kilometres.
     */
    @Binds
    fun bindCommonBranchResources(impl: CommonBranchResourcesImpl): CommonBranchResources
}
