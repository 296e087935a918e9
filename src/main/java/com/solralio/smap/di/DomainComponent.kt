/*
 * Wraps DomainModule's interactor bindings in a component that takes every other provider as a
 * dependency, so implementation constructors can receive objects those providers expose. Neither
 * the component nor the module's bindings carry a scope annotation.
 */
package com.solralio.smap.di

import com.solralio.di.component.DataProvider
import com.solralio.di.component.DomainProvider
import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.NetworkProvider
import com.solralio.di.component.PersistentProvider
import com.solralio.di.component.PipelinesProvider
import com.solralio.di.component.QrProvider
import com.solralio.di.component.ResourcesProvider
import com.solralio.di.component.SocialProvider
import dagger.Component

@Component(dependencies = [
    MainToolsProvider::class,
    NetworkProvider::class,
    DataProvider::class,
    SocialProvider::class,
    PersistentProvider::class,
    PipelinesProvider::class,
    ResourcesProvider::class,
    QrProvider::class
], modules = [DomainModule::class])
interface DomainComponent : DomainProvider {

    object Initializer {
        @JvmStatic
        fun init(
            mainToolsProvider: MainToolsProvider,
            networkProvider: NetworkProvider,
            dataProvider: DataProvider,
            socialProvider: SocialProvider,
            persistentProvider: PersistentProvider,
            pipelinesProvider: PipelinesProvider,
            resourcesProvider: ResourcesProvider,
            qrProvider: QrProvider
        ): DomainProvider {

            // The return type is widened to DomainProvider, so callers see only the exposed
            // interactors and not the component itself.
            return DaggerDomainComponent.builder()
                .mainToolsProvider(mainToolsProvider)
                .networkProvider(networkProvider)
                .dataProvider(dataProvider)
                .socialProvider(socialProvider)
                .persistentProvider(persistentProvider)
                .pipelinesProvider(pipelinesProvider)
                .resourcesProvider(resourcesProvider)
                .qrProvider(qrProvider)
                .build()
        }
    }
}
