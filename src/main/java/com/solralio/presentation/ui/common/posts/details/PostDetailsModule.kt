/*
 * Puts PostDetailsViewModel into Dagger's multibound ViewModel map, keyed by its class, for a
 * map-based factory to create.
 */
package com.solralio.presentation.ui.common.posts.details

import androidx.lifecycle.ViewModel
import com.solralio.presentation.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PostDetailsModule {

    @Binds
    @IntoMap
    @ViewModelKey(PostDetailsViewModel::class)
    fun bindPostDetailsViewModel(viewModel: PostDetailsViewModel): ViewModel
}
