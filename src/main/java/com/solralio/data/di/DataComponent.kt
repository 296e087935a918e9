/*
 * Dagger component that builds the data layer from three upstream provider components plus three
 * modules, and exposes the result as DataProvider.
 */
package com.solralio.data.di

import com.solralio.di.component.DataProvider
import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.PipelinesProvider
import com.solralio.di.component.ResourcesProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
        dependencies = [
            MainToolsProvider::class,
            PipelinesProvider::class,
            ResourcesProvider::class
        ],

        modules = [
            RepositoryModule::class,
            DataModuleBindings::class,
            DataModuleProviders::class
        ]
)
interface DataComponent : DataProvider {

    object Initializer {

        fun init(mainToolsProvider: MainToolsProvider,
                 pipelinesProvider: PipelinesProvider,
                 resourcesProvider: ResourcesProvider
        ): DataProvider {

            // Dagger's build() throws if any dependency component was not set. The order of the
            // setter calls does not matter.
            return DaggerDataComponent.builder()
                    .resourcesProvider(resourcesProvider)
                    .mainToolsProvider(mainToolsProvider)
                    .pipelinesProvider(pipelinesProvider)
                    .build()
        }
    }
}
