/*
 * Adds OwnerEmployeesViewModel to the multibound ViewModel map under its class key, so it can be
 * looked up by class.
 */
package com.solralio.presentation.ui.owner.employees

import androidx.lifecycle.ViewModel
import com.solralio.presentation.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface OwnerEmployeesModule {
    @Binds
    @ViewModelKey(OwnerEmployeesViewModel::class)
    @IntoMap
    fun bindOwnerEmployeeViewModel(viewModel: OwnerEmployeesViewModel): ViewModel
}
