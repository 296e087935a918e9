/*
 * Dagger module that supplies DaggerViewModelFactory wherever a ViewModelProvider.Factory is
 * requested.
 */
package com.solralio.presentation.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
interface ViewModelModule {

    @Binds
    fun bindViewModelFactory(
        viewModelFactory: DaggerViewModelFactory
    ): ViewModelProvider.Factory
}
