/*
 * Puts FaqViewModel into the ViewModel map under its class key.
 */
package com.solralio.presentation.ui.common.faq

import androidx.lifecycle.ViewModel

import com.solralio.presentation.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface FaqModule {

    @Binds
    @IntoMap
    @ViewModelKey(FaqViewModel::class)
    fun FaqViewModel.bindFaqViewModel(): ViewModel

}
