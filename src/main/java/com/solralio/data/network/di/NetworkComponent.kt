/*
 * Singleton-scoped Dagger component that builds the network graph from three modules and three
 * provider interfaces supplied from outside, and exposes it as NetworkProvider. Initializer.init
 * is the entry point: it passes the three providers to the Dagger-generated builder and returns
 * the built component. Dagger's build throws if any component dependency was not set.
 */
package com.solralio.data.network.di

import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.NetworkProvider
import com.solralio.di.component.PersistentProvider
import com.solralio.di.component.ResourcesProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        MainToolsProvider::class,
        PersistentProvider::class,
        ResourcesProvider::class
    ],
    modules = [
        ClientsModule::class,
        NetworkModule::class,
        ApiServiceModule::class
    ]
)
interface NetworkComponent : NetworkProvider {

    object Initializer {
        fun init(
            mainToolsProvider: MainToolsProvider,
            persistentProvider: PersistentProvider,
            resourcesProvider: ResourcesProvider
        ): NetworkProvider {
            // The three setters may be called in any order; each sets one component dependency
            // before build.
            return DaggerNetworkComponent.builder()
                .persistentProvider(persistentProvider)
                .resourcesProvider(resourcesProvider)
                .mainToolsProvider(mainToolsProvider)
                .build()
        }
    }
}
