/*
 * Dagger module that puts each client-side ViewModel into a map keyed by its class, using @Binds,
 * @IntoMap and @ViewModelKey, so a ViewModel can be looked up by its class. Each entry only
 * exposes the concrete type as ViewModel, and Dagger must be able to construct that type itself.
 * Adding a screen means adding an entry here with a key not used elsewhere in the same map,
 * because Dagger rejects duplicate map keys when it builds the graph.
 */
package com.solralio.presentation.ui.client

import androidx.lifecycle.ViewModel

import com.solralio.presentation.di.ViewModelKey
import com.solralio.presentation.ui.client.auth.ClientAuthViewModel
import com.solralio.presentation.ui.client.map.ClientMapViewModel
import com.solralio.presentation.ui.client.notifications.ClientNotificationsViewModel
import com.solralio.presentation.ui.client.offers.ClientOffersViewModel
import com.solralio.presentation.ui.client.offers.detail.ClientOfferDetailViewModel
import com.solralio.presentation.ui.client.offers.rating.ClientOfferRatingViewModel
import com.solralio.presentation.ui.client.posts.ClientPostsViewModel
import com.solralio.presentation.ui.client.profile.ClientProfileViewModel
import com.solralio.presentation.ui.common.onboarding.OnBoardingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ClientModule {

    /**
     * Lookup goes by the key class alone, so method names play no part in which ViewModel is
     * returned.
     */
    @ViewModelKey(ClientAuthViewModel::class)
    @Binds
    @IntoMap
    fun bindClientLoginViewModel(viewModel: ClientAuthViewModel): ViewModel

    @ViewModelKey(ClientHomeViewModel::class)
    @Binds
    @IntoMap
    fun bindClientHomeViewModel(viewModel: ClientHomeViewModel): ViewModel

    @ViewModelKey(ClientPostsViewModel::class)
    @Binds
    @IntoMap
    fun bindClientPostsViewModel(viewModel: ClientPostsViewModel): ViewModel

    @ViewModelKey(ClientMapViewModel::class)
    @Binds
    @IntoMap
    fun bindClientPlacesViewModel(viewModel: ClientMapViewModel): ViewModel

    @ViewModelKey(ClientNotificationsViewModel::class)
    @Binds
    @IntoMap
    fun bindClientNotificationsViewModel(viewModel: ClientNotificationsViewModel): ViewModel

    @ViewModelKey(ClientOffersViewModel::class)
    @Binds
    @IntoMap
    fun bindClientProfileViewModel(viewModel: ClientOffersViewModel): ViewModel

    @ViewModelKey(ClientOfferDetailViewModel::class)
    @Binds
    @IntoMap
    fun bindClientOfferDetailViewModel(viewModel: ClientOfferDetailViewModel): ViewModel

    /**
     * OnBoardingViewModel lives in the common package but is registered in this client map, so
     * client screens can obtain it by key.
     */
    @ViewModelKey(OnBoardingViewModel::class)
    @Binds
    @IntoMap
    fun bindOnBoardingViewModel(viewModel: OnBoardingViewModel): ViewModel

    @ViewModelKey(ClientOfferRatingViewModel::class)
    @Binds
    @IntoMap
    fun bindClientOfferRatingViewModel(viewModel: ClientOfferRatingViewModel): ViewModel

    @ViewModelKey(ClientProfileViewModel::class)
    @Binds
    @IntoMap
    fun bindClientChangePasswordViewModel(viewModel: ClientProfileViewModel): ViewModel
}
