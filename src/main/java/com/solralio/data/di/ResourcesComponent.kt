/*
 * Builds the resources graph from MainToolsProvider and ResourcesModuleBindings. It is exposed as
 * the ResourcesProvider that DataComponent.Initializer takes as a dependency.
 */
package com.solralio.data.di

import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.ResourcesProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
        dependencies = [
            MainToolsProvider::class
        ],

        modules = [
            ResourcesModuleBindings::class
        ]
)
interface ResourcesComponent : ResourcesProvider {

    object Initializer {

        fun init(mainToolsProvider: MainToolsProvider): ResourcesProvider {

            return DaggerResourcesComponent.builder()
                    .mainToolsProvider(mainToolsProvider)
                    .build()
        }
    }
}
