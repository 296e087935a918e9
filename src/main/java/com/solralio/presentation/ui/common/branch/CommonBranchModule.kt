/*
 * Dagger module that adds the branch view model and the branch gallery view model to the
 * view-model map, each keyed by its own class so it can be looked up by that class.
 */
package com.solralio.presentation.ui.common.branch

import androidx.lifecycle.ViewModel

import com.solralio.presentation.di.ViewModelKey
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CommonBranchModule {


    @Binds
    @IntoMap
    @ViewModelKey(CommonBranchViewModel::class)
    fun bindCommonBranchViewModel(viewModel: CommonBranchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommonBranchGalleryViewModel::class)
    fun bindCommonBranchGalleryViewModel(viewModel: CommonBranchGalleryViewModel): ViewModel
}
