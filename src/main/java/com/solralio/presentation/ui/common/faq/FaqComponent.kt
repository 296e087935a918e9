/*
 * Dagger component that injects FaqActivity and FaqFragment. It takes shared bindings from
 * ApplicationProvider and ViewModel map entries from ViewModelModule and FaqModule.
 */
package com.solralio.presentation.ui.common.faq

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule

import dagger.Component

import kotlin.jvm.JvmStatic

@Component(
    dependencies = [ApplicationProvider::class],
    modules = [
        ViewModelModule::class,
        FaqModule::class
    ]
)
interface FaqComponent {

    fun inject(activity: FaqActivity)

    fun inject(fragment: FaqFragment)

    object Initializer {

        // Builds a new component on each call; both the activity and the fragment call this from
        // inject.
        @JvmStatic
        fun init(applicationProvider: ApplicationProvider): FaqComponent =
            DaggerFaqComponent.builder()
                .applicationProvider(applicationProvider)
                .build()

    }
}
