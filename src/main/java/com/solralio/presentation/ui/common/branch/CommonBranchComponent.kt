/*
 * Dagger component that builds the branch screen's dependency graph from an ApplicationProvider
 * plus the view-model bindings of ViewModelModule and CommonBranchModule. It injects the branch
 * activity, the branch fragment, the gallery fragment and the three page fragments. Callers get an
 * instance through Initializer.init and then call the inject overload that matches their own type.
 */
package com.solralio.presentation.ui.common.branch

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.ui.common.branch.gallery.CommonBranchGalleryFragment
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageDetailsFragment
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageNewsFragment
import com.solralio.presentation.ui.common.branch.pages.CommonBranchPageOffersFragment

import dagger.Component

import kotlin.jvm.JvmStatic

@Component(dependencies = [ApplicationProvider::class], modules = [ViewModelModule::class, CommonBranchModule::class])
interface CommonBranchComponent {

    /**
     * Each init call builds a fresh component, so every caller that injects itself gets its own
     * graph instance.
     */
    object Initializer {
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): CommonBranchComponent =
            DaggerCommonBranchComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
    }

    fun inject(target: CommonBranchActivity)

    fun inject(target: CommonBranchFragment)

    fun inject(target: CommonBranchGalleryFragment)

    fun inject(commonBranchPageDetailsFragment: CommonBranchPageDetailsFragment)

    fun inject(commonBranchPageNewsFragment: CommonBranchPageNewsFragment)

    fun inject(commonBranchPageOffersFragment: CommonBranchPageOffersFragment)
}
