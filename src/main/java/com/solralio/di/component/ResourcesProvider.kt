/*
 * Exposes resource-access objects for keys, owner branches, owner clients, offers, notifications,
 * system, common branch data and comments. ApplicationProvider does not extend this interface, so
 * these getters are not part of that combined type.
 */
package com.solralio.di.component

import com.solralio.core.domain.common.CommonBranchResources
import com.solralio.core.domain.common.comments.CommentsResources
import com.solralio.core.domain.owner.branches.OwnerBranchResources
import com.solralio.core.domain.owner.clients.OwnerClientsResources
import com.solralio.core.resources.NotificationResources
import com.solralio.core.resources.OfferResources
import com.solralio.core.resources.SystemResources
import com.solralio.core.system.KeyResources

interface ResourcesProvider {

    fun provideKeyResources(): KeyResources
    fun provideOwnerBranchResources(): OwnerBranchResources
    fun provideOwnerClientsResources(): OwnerClientsResources
    /**
     * Returns the general OfferResources type.
     */
    fun provideCreateOfferResources(): OfferResources
    fun provideNotificationResources(): NotificationResources
    fun provideSystemResources(): SystemResources
    fun provideCommonBranchResources(): CommonBranchResources
    fun provideCommentsResources(): CommentsResources
}
