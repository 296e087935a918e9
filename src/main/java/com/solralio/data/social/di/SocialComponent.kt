/*
 * Dagger component that exposes the social client bindings from SocialModule through
 * SocialProvider, resolving their own needs from four upstream providers. Initializer is the entry
 * point that passes those providers into the generated builder.
 */
package com.solralio.data.social.di

import com.solralio.di.component.DataProvider
import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.PipelinesProvider
import com.solralio.di.component.ResourcesProvider
import com.solralio.di.component.SocialProvider
import dagger.Component

@Component(
    modules = [SocialModule::class],
    dependencies = [
        MainToolsProvider::class,
        DataProvider::class,
        PipelinesProvider::class,
        ResourcesProvider::class
    ]
)
interface SocialComponent : SocialProvider {

    object Initializer {

        /**
         * All four providers must be supplied, because Dagger's generated build() throws if a
         * declared component dependency was not set.
         */
        fun init(
            mainToolsProvider: MainToolsProvider,
            dataProvider: DataProvider,
            pipelinesProvider: PipelinesProvider,
            resourcesProvider: ResourcesProvider
        ): SocialProvider {
            return DaggerSocialComponent.builder()
                .mainToolsProvider(mainToolsProvider)
                .dataProvider(dataProvider)
                .pipelinesProvider(pipelinesProvider)
                .resourcesProvider(resourcesProvider)
                .build()
        }

    }
}
