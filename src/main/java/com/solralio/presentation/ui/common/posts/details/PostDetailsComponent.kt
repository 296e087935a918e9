/*
 * Dagger component that injects PostDetailsActivity and PostDetailsFragment, using view model
 * bindings from ViewModelModule and PostDetailsModule and dependencies from ApplicationProvider.
 * Each call to init builds a new component.
 */
package com.solralio.presentation.ui.common.posts.details

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule
import dagger.Component

@Component(
        modules = [ViewModelModule::class, PostDetailsModule::class],
        dependencies = [ApplicationProvider::class]
)
interface PostDetailsComponent {

    object Initializer {
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): PostDetailsComponent {
            return DaggerPostDetailsComponent
                    .builder()
                    .applicationProvider(applicationProvider)
                    .build()
        }
    }

    fun inject(target: PostDetailsActivity)

    fun inject(fragment: PostDetailsFragment)
}
