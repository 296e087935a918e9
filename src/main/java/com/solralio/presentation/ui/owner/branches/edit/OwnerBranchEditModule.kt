/*
 * Registers OwnerBranchEditViewModel in Dagger's ViewModel map under its class key, so a factory
 * built from that map can create it.
 */
package com.solralio.presentation.ui.owner.branches.edit

import androidx.lifecycle.ViewModel
import com.solralio.presentation.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OwnerBranchEditModule {

    @ViewModelKey(OwnerBranchEditViewModel::class)
    @Binds
    @IntoMap
    fun bindOwnerBranchEditViewModel(viewModel: OwnerBranchEditViewModel): ViewModel
}
