/*
 * Binds ClientProfileViewModel into Dagger's multibound ViewModel map, keyed by its class, so a
 * factory reading that map can create it.
 */
package com.solralio.presentation.ui.client.profile

import androidx.lifecycle.ViewModel

import com.solralio.presentation.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ClientProfileModule {

    @ViewModelKey(ClientProfileViewModel::class)
    @Binds
    @IntoMap
    fun bindProfileViewModel(viewModel: ClientProfileViewModel): ViewModel

}
