/*
 * Defines the Dagger component that injects the client profile fragments. It combines view model
 * bindings and ClientProfileModule on top of ApplicationProvider.
 */
package com.solralio.presentation.ui.client.profile

import com.solralio.di.component.ApplicationProvider
import com.solralio.presentation.di.ViewModelModule

import dagger.Component

import kotlin.jvm.JvmStatic

@Component(
    modules = [
      ViewModelModule::class, ClientProfileModule::class
    ],
    dependencies = [
      ApplicationProvider::class
    ]
)
interface ClientProfileComponent {
  fun inject(fragment: ClientProfileFragment)
  fun inject(fragment: ClientProfileEditFragment)
  fun inject(fragment: ClientProfileAboutFragment)
  fun inject(fragment: ClientProfileChangeLanguageFragment)
  fun inject(fragment: ClientProfileSocialAccountFragment)

  object Initializer {
    @JvmStatic
    fun init(applicationProvider: ApplicationProvider): ClientProfileComponent {
      // Each call builds a new component from the given ApplicationProvider. That provider is a
      // declared dependency, so build throws if it is not set.
      return DaggerClientProfileComponent
          .builder()
          .applicationProvider(applicationProvider)
          .build()
    }
  }
}
