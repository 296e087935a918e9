/*
 * Adds EmployeeQrViewModel to the view-model map, so the shared view-model module can build it by
 * class.
 */
package com.solralio.presentation.ui.employee

import androidx.lifecycle.ViewModel

import com.solralio.presentation.di.ViewModelKey
import com.solralio.presentation.ui.employee.qr.EmployeeQrViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface EmployeeHomeModule {

    /**
     * The map key is the view-model class, and it must match what getViewModelClass returns in the
     * fragment.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmployeeQrViewModel::class)
    fun bindEmployeeQrViewModel(viewModel: EmployeeQrViewModel): ViewModel

}
