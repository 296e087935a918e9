/*
 * Builds the application's top-level Dagger graph. Initializer.init creates each provider
 * component in dependency order, then passes all of them to the generated DaggerAppComponent
 * builder. Main tools come first because the other component initializers here take them, and the
 * domain provider comes last because it needs all the others. The resulting component exposes
 * ApplicationProvider and injects the application, the push receiver and the settings service.
 */
package com.solralio.smap.di

import com.solralio.data.di.DataComponent
import com.solralio.data.di.ResourcesComponent
import com.solralio.data.network.di.NetworkComponent
import com.solralio.data.qr.di.QrComponent
import com.solralio.data.social.di.SocialComponent
import com.solralio.di.App
import com.solralio.di.component.ApplicationProvider
import com.solralio.di.component.DataProvider
import com.solralio.di.component.DomainProvider
import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.NetworkProvider
import com.solralio.di.component.PersistentProvider
import com.solralio.di.component.PipelinesProvider
import com.solralio.di.component.QrProvider
import com.solralio.di.component.ResourcesProvider
import com.solralio.di.component.SocialProvider
import com.solralio.smap.BaseApplication
import com.solralio.smap.PushNotificationServiceReceiver
import com.solralio.smap.SettingsUpdatesService
import dagger.Component
import javax.inject.Singleton

/**
 * Each listed provider is a required component dependency, so build() fails if its setter is not
 * called; adding a provider here needs a matching setter call in init.
 */
@Component(dependencies = [
    MainToolsProvider::class,
    NetworkProvider::class,
    DomainProvider::class,
    DataProvider::class,
    SocialProvider::class,
    PersistentProvider::class,
    PipelinesProvider::class,
    ResourcesProvider::class,
    QrProvider::class])
@Singleton
interface AppComponent : ApplicationProvider {

    object Initializer {
        fun init(app: BaseApplication): AppComponent {

            // The cast needs BaseApplication to also be an App; otherwise init throws
            // ClassCastException before any component is built.
            val mainToolsProvider = MainToolsComponent.Initializer.init(app as App)
            val pipelinesProvider = PipelinesComponent.Initializer.init()
            val resourcesProvider = ResourcesComponent.Initializer.init(mainToolsProvider)
            val persistentProvider = PersistentComponent.Initializer.init(mainToolsProvider)
            // The order of these val lines is the dependency order: tools, pipelines and resources
            // must already exist before data can be built.
            val dataProvider = DataComponent.Initializer.init(mainToolsProvider, pipelinesProvider, resourcesProvider)
            val networkProvider = NetworkComponent.Initializer.init(mainToolsProvider, persistentProvider, resourcesProvider)
            val socialProvider = SocialComponent.Initializer.init(mainToolsProvider, dataProvider, pipelinesProvider, resourcesProvider)
            val qrProvider = QrComponent.Initializer.init(mainToolsProvider, persistentProvider, resourcesProvider)
            val domainProvider = DomainComponent.Initializer.init(
                    mainToolsProvider,
                    networkProvider,
                    dataProvider,
                    socialProvider,
                    persistentProvider,
                    pipelinesProvider,
                    resourcesProvider,
                    qrProvider)

            // The same provider instances passed to DomainComponent go into this graph too, so
            // both graphs share one set of tool, persistence and data objects.
            return DaggerAppComponent.builder()
                    .mainToolsProvider(mainToolsProvider)
                    .networkProvider(networkProvider)
                    .qrProvider(qrProvider)
                    .domainProvider(domainProvider)
                    .dataProvider(dataProvider)
                    .socialProvider(socialProvider)
                    .persistentProvider(persistentProvider)
                    .pipelinesProvider(pipelinesProvider)
                    .resourcesProvider(resourcesProvider)
                    .build()
        }
    }

    fun inject(app: BaseApplication)

    fun inject(receiver: PushNotificationServiceReceiver)

    fun inject(service: SettingsUpdatesService)
}
