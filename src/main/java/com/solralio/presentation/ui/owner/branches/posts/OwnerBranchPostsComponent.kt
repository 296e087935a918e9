/*
 * Dagger component for the branch posts feature that builds on ApplicationProvider and injects the
 * activity and both fragments. Initializer creates a new instance on each call.
 */
package com.solralio.presentation.ui.owner.branches.posts

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditFragment

import dagger.Component

@Component(
        dependencies = [ApplicationProvider::class],
        modules = [ViewModelModule::class, OwnerBranchPostsModule::class])
interface OwnerBranchPostsComponent {

    object Initializer {
        /**
         * JvmStatic lets Java code call init on Initializer directly, without going through its
         * INSTANCE field.
         */
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): OwnerBranchPostsComponent = DaggerOwnerBranchPostsComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
    }

    fun inject(fragment: OwnerBranchPostsFragment)
    fun inject(editFragment: OwnerBranchPostsEditFragment)
    fun inject(activity: OwnerBranchPostsActivity)

}
