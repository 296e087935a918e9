/*
 * Creates the singleton-scoped persistence graph from PersistentModule on top of the main tools
 * provider. The stores it binds are shared for the lifetime of each returned PersistentProvider.
 */
package com.solralio.smap.di

import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.PersistentProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(dependencies = [MainToolsProvider::class], modules = [PersistentModule::class])
interface PersistentComponent : PersistentProvider {
    object Initializer {
        fun init(mainToolsProvider: MainToolsProvider): PersistentProvider {
            return DaggerPersistentComponent.builder().mainToolsProvider(mainToolsProvider)
                    .build()
        }
    }
}
