/*
 * Dagger component for the branch edit flow. It combines the shared ViewModel bindings with
 * OwnerBranchEditModule and takes app-wide objects from ApplicationProvider. It injects the edit
 * activity, the edit fragment and the categories, schedule and tags fragments.
 */
package com.solralio.presentation.ui.owner.branches.edit

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.owner.branches.edit.categories.OwnerBranchCategoriesFragment
import com.solralio.presentation.ui.owner.branches.edit.schedule.OwnerBranchScheduleFragment
import com.solralio.presentation.ui.owner.branches.edit.tags.OwnerBranchTagsFragment
import dagger.Component

@Component(
    modules = [
        ViewModelModule::class,
        OwnerBranchEditModule::class
    ],
    dependencies = [
        ApplicationProvider::class
    ]
)
interface OwnerBranchEditComponent {

    fun inject(activity: OwnerBranchEditActivity)

    fun inject(fragment: OwnerBranchEditFragment)

    fun inject(fragment: OwnerBranchCategoriesFragment)

    fun inject(fragment: OwnerBranchScheduleFragment)

    fun inject(fragment: OwnerBranchTagsFragment)

    /**
     * Builds a new component on every call. DaggerOwnerBranchEditComponent is generated by Dagger
     * from this interface, and applicationProvider must be supplied because it is a declared
     * dependency.
     */
    object Initializer {
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): OwnerBranchEditComponent {
            return DaggerOwnerBranchEditComponent
                    .builder()
                    .applicationProvider(applicationProvider)
                    .build()
        }
    }
}
