/*
 * Binds the posts list and post edit view models into the ViewModel map, each keyed by its own
 * class, so either can be looked up by class.
 */
package com.solralio.presentation.ui.owner.branches.posts

import androidx.lifecycle.ViewModel
import com.solralio.presentation.di.ViewModelKey
import com.solralio.presentation.ui.owner.branches.posts.edit.OwnerBranchPostsEditViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OwnerBranchPostsModule {

    @Binds
    @IntoMap
    @ViewModelKey(OwnerBranchPostsEditViewModel::class)
    fun bindOwnerBranchPostsEditViewModel(viewModel: OwnerBranchPostsEditViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerBranchPostsViewModel::class)
    fun bindOwnerBranchPostsViewModel(viewModel: OwnerBranchPostsViewModel): ViewModel
}
