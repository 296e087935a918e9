/*
 * Defines the Dagger graph that injects owner-side and shared activities and fragments, built from
 * ViewModelModule, ClientModule and whatever ApplicationProvider exposes. A caller first obtains
 * an instance through Initializer.init, passing the application-level provider. Each screen then
 * passes itself to the matching inject overload so its @Inject members are filled from this graph.
 * No scope annotation appears on the component, so each init call yields a separate graph.
 */
package com.solralio.presentation.ui.owner

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import com.solralio.presentation.ui.common.language.AuthChangeLanguageFragment
import com.solralio.presentation.ui.common.language.ChangeLanguageActivity
import com.solralio.presentation.ui.common.onboarding.OnBoardingActivity
import com.solralio.presentation.ui.owner.auth.login.OwnerLoginFragment
import com.solralio.presentation.ui.owner.auth.registration.OwnerRegistrationFragment
import com.solralio.presentation.ui.owner.auth.restore.OwnerForgotPasswordFragment
import com.solralio.presentation.ui.owner.auth.start.OwnerStartFragment
import com.solralio.presentation.ui.owner.branches.OwnerBranchesFragment
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsFragment
import com.solralio.presentation.ui.owner.branches.edit.OwnerBranchEditFragment
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryActivity
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryFragment
import com.solralio.presentation.ui.owner.branches.statistics.OwnerBranchStatisticsFragment
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticActivity
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticFragment
import com.solralio.presentation.ui.owner.clients.OwnerClientsFragment
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailFragment
import com.solralio.presentation.ui.owner.offers.BranchOffersFragment
import com.solralio.presentation.ui.owner.offers.create.CreateOfferFragment
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailActivity
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailFragment
import com.solralio.presentation.ui.owner.onboarding.OwnerOnBoardingFragment
import com.solralio.presentation.ui.owner.profile.OwnerProfileChangeLangFragment
import com.solralio.presentation.ui.owner.profile.OwnerProfileChangePasswordFragment
import com.solralio.presentation.ui.owner.profile.OwnerProfileFragment
import com.solralio.presentation.ui.owner.qr.OwnerQrFragment
import com.solralio.presentation.ui.owner.settings.OwnerSettingsFragment

import dagger.Component

/**
 * Listing ApplicationProvider under dependencies makes only its provision methods visible here,
 * not its modules, so any app-level object a view model needs must be exposed there.
 */
@Component(dependencies = [ApplicationProvider::class], modules = [(ViewModelModule::class), (ClientModule::class)])
interface OwnerComponent {
    object Initializer {
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): OwnerComponent =
            DaggerOwnerComponent.builder().applicationProvider(applicationProvider).build()
    }

    /**
     * Each inject overload performs members injection for exactly the declared type. Dagger
     * resolves the overload at compile time, so a subclass passed here only receives the fields
     * declared on the listed class and its supertypes. A screen must call inject before reading
     * any injected field.
     */
    fun inject(activity: OnBoardingActivity)
    fun inject(ownerSplashActivity: OwnerSplashActivity)
    fun inject(ownerHomeActivity: OwnerHomeActivity)
    fun inject(ownerStartFragment: OwnerStartFragment)
    fun inject(ownerRegistrationFragment: OwnerRegistrationFragment)
    fun inject(ownerLoginFragment: OwnerLoginFragment)
    fun inject(forgotPasswordFragment: OwnerForgotPasswordFragment)
    /**
     * AuthChangeLanguageFragment, ChangeLanguageActivity and OnBoardingActivity live in the common
     * package but are injected from this owner graph, which binds LanguageViewModel and
     * OnBoardingViewModel through ClientModule.
     */
    fun inject(authChangeLanguageFragment: AuthChangeLanguageFragment)
    fun inject(changeLanguageActivity: ChangeLanguageActivity)
    fun inject(fragment: OwnerOnBoardingFragment)
    fun inject(ownerBranchesFragment: OwnerBranchesFragment)
    fun inject(fragment: OwnerBranchDetailsFragment)
    fun inject(ownerBranchEditFragment: OwnerBranchEditFragment)
    fun inject(ownerBranchGalleryActivity: OwnerBranchGalleryActivity)
    fun inject(ownerBranchStatisticsFragment: OwnerBranchStatisticsFragment)
    fun inject(ownerBranchGalleryFragment: OwnerBranchGalleryFragment)
    fun inject(employeeStatisticActivity: EmployeeStatisticActivity)
    fun inject(employeeStatisticFragment: EmployeeStatisticFragment)
    fun inject(ownerClientsFragment: OwnerClientsFragment)
    fun inject(ownerClientDetailFragment: OwnerClientDetailFragment)
    fun inject(fragment: BranchOffersFragment)
    fun inject(fragment: CreateOfferFragment)
    fun inject(ownerOfferDetailFragment: OwnerOfferDetailFragment)
    fun inject(ownerOfferDetailActivity: OwnerOfferDetailActivity)
    fun inject(ownerQrFragment: OwnerQrFragment)
    fun inject(ownerProfileFragment: OwnerProfileFragment)
    fun inject(ownerProfileChangePasswordFragment: OwnerProfileChangePasswordFragment)
    fun inject(ownerProfileChangeLangFragment: OwnerProfileChangeLangFragment)
    /**
     * Parameter names differ across overloads without effect, because only the parameter type
     * selects which generated injector runs. Two overloads for the same type would therefore
     * clash.
     */
    fun inject(ownerSettingsFragment: OwnerSettingsFragment)
}
