/*
 * Dagger component that gives the employee QR screen its dependencies. It joins application-wide
 * bindings from ApplicationProvider with the shared view-model module and the employee screen
 * bindings. The only injection target is EmployeeQrFragment.
 */
package com.solralio.presentation.ui.employee

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.employee.qr.EmployeeQrFragment

import dagger.Component

@Component(
    dependencies = [ApplicationProvider::class],
    modules = [ViewModelModule::class, EmployeeHomeModule::class]
)
interface EmployeeHomeComponent {

    fun inject(fragment: EmployeeQrFragment)

    object Initializer {
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): EmployeeHomeComponent {
            return DaggerEmployeeHomeComponent
                .builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }

}
