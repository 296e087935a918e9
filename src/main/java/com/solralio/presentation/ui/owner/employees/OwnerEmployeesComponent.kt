/*
 * Dagger component for the employee screens. App-wide bindings come from ApplicationProvider, and
 * view-model bindings come from ViewModelModule and OwnerEmployeesModule. Callers build it through
 * Initializer.init and then inject themselves.
 */
package com.solralio.presentation.ui.owner.employees

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.owner.employees.add.OwnerEmployeeAddFragment
import com.solralio.presentation.ui.owner.employees.list.OwnerEmployeesFragment
import dagger.Component
import kotlin.jvm.JvmStatic

@Component(
    dependencies = [ApplicationProvider::class],
    modules = [ViewModelModule::class, OwnerEmployeesModule::class]
)
interface OwnerEmployeesComponent {
    fun inject(ownerEmployeesFragment: OwnerEmployeesActivity)
    fun inject(ownerEmployeesFragment: OwnerEmployeesFragment)
    fun inject(ownerEmployeeAddFragment: OwnerEmployeeAddFragment)

    object Initializer {
        // Only the application provider is supplied to the builder; JvmStatic lets Java code call
        // init as a static method.
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): OwnerEmployeesComponent =
            DaggerOwnerEmployeesComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
    }
}
