/*
 * Registers owner-side and shared screen view models into a Dagger multibound map. Each entry is
 * keyed by its own class through ViewModelKey and valued by a provider of that view model. Every
 * method is an abstract @Binds declaration, so Dagger builds each instance through the parameter
 * type's own injectable constructor and only upcasts it to ViewModel. OwnerComponent lists this
 * module, which puts the map in that graph for any code that asks for it.
 */
package com.solralio.presentation.ui.owner

import androidx.lifecycle.ViewModel

import com.solralio.presentation.di.ViewModelKey
import com.solralio.presentation.ui.common.language.LanguageViewModel
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel
import com.solralio.presentation.ui.owner.auth.login.OwnerLoginViewModel
import com.solralio.presentation.ui.owner.auth.registration.OwnerRegistrationViewModel
import com.solralio.presentation.ui.owner.auth.restore.OwnerForgotPasswordViewModel
import com.solralio.presentation.ui.owner.auth.start.OwnerStartViewModel
import com.solralio.presentation.ui.owner.branches.OwnerBranchesViewModel
import com.solralio.presentation.ui.owner.branches.details.OwnerBranchDetailsViewModel
import com.solralio.presentation.ui.owner.branches.gallery.OwnerBranchGalleryViewModel
import com.solralio.presentation.ui.owner.branches.statistics.OwnerBranchStatisticsViewModel
import com.solralio.presentation.ui.owner.branches.statistics.employee.EmployeeStatisticViewModel
import com.solralio.presentation.ui.owner.clients.OwnerClientsViewModel
import com.solralio.presentation.ui.owner.clients.detail.OwnerClientDetailViewModel
import com.solralio.presentation.ui.owner.offers.BranchOffersViewModel
import com.solralio.presentation.ui.owner.offers.create.CreateOfferViewModel
import com.solralio.presentation.ui.owner.offers.detail.OwnerOfferDetailViewModel
import com.solralio.presentation.ui.owner.profile.OwnerProfileViewModel
import com.solralio.presentation.ui.owner.qr.OwnerQrViewModel
import com.solralio.presentation.ui.owner.settings.OwnerSettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ClientModule {

    @Binds
    @IntoMap
    @ViewModelKey(OwnerSplashViewModel::class)
    fun bindOwnerSplashViewModel(viewModel: OwnerSplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerStartViewModel::class)
    fun bindOwnerStartViewModel(viewModel: OwnerStartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerRegistrationViewModel::class)
    fun bindOwnerRegistrationViewModel(viewModel: OwnerRegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerLoginViewModel::class)
    fun bindOwnerLoginViewModel(viewModel: OwnerLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerForgotPasswordViewModel::class)
    fun bindOwnerForgotPasswordViewModel(viewModel: OwnerForgotPasswordViewModel): ViewModel

    /**
     * LanguageViewModel and OnBoardingViewModel come from the common package but are bound here,
     * so the owner graph can serve the language and onboarding screens that OwnerComponent
     * injects.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    fun bindLanguageViewModel(viewModel: LanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OnBoardingViewModel::class)
    fun bindOnBoardingViewModel(viewModel: OnBoardingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerHomeViewModel::class)
    fun bindOwnerHomeViewModel(viewModel: OwnerHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerBranchesViewModel::class)
    fun bindOwnerBranchesViewModel(viewModel: OwnerBranchesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerBranchDetailsViewModel::class)
    fun bindOwnerBranchDetailsViewModel(viewModel: OwnerBranchDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerBranchGalleryViewModel::class)
    fun bindOwnerBranchGalleryViewModel(viewModel: OwnerBranchGalleryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerBranchStatisticsViewModel::class)
    fun bindOwnerBranchStatisticsViewModel(viewModel: OwnerBranchStatisticsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EmployeeStatisticViewModel::class)
    fun bindEmployeeStatisticViewModel(viewModel: EmployeeStatisticViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerClientsViewModel::class)
    fun bindOwnerClientsViewModel(viewModel: OwnerClientsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerClientDetailViewModel::class)
    fun bindOwnerClientDetailViewModel(viewModel: OwnerClientDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BranchOffersViewModel::class)
    fun bindOwnerBranchOffersViewModel(viewModel: BranchOffersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerOfferDetailViewModel::class)
    fun bindOwnerOfferDetailViewModel(viewModel: OwnerOfferDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateOfferViewModel::class)
    fun bindCreateOfferViewModel(viewModel: CreateOfferViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerProfileViewModel::class)
    fun bindOwnerProfileViewModel(viewModel: OwnerProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OwnerQrViewModel::class)
    fun bindOwnerQrViewModel(viewModel: OwnerQrViewModel): ViewModel

    /**
     * Two methods carrying the same ViewModelKey class would be a duplicate map key, which Dagger
     * rejects when it generates the component, so each class may appear only once in this list.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OwnerSettingsViewModel::class)
    fun bindOwnerSettingsViewModel(viewModel: OwnerSettingsViewModel): ViewModel
}
