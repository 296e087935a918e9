/*
 * Builds the Dagger graph that supplies the QR generator and parser from three upstream providers.
 * Each Initializer.init call creates a new component with its own singletons.
 */
package com.solralio.data.qr.di

import com.solralio.di.component.MainToolsProvider
import com.solralio.di.component.PersistentProvider
import com.solralio.di.component.QrProvider
import com.solralio.di.component.ResourcesProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [MainToolsProvider::class, PersistentProvider::class, ResourcesProvider::class],
    modules = [QrModule::class, QrModuleProvides::class]
)
interface QrComponent : QrProvider {

    object Initializer {
        fun init(
            mainToolsProvider: MainToolsProvider,
            persistentProvider: PersistentProvider,
            resourcesProvider: ResourcesProvider
        ): QrProvider {
            // All three providers must be set before build(), or the generated builder throws.
            return DaggerQrComponent.builder()
                .persistentProvider(persistentProvider)
                .resourcesProvider(resourcesProvider)
                .mainToolsProvider(mainToolsProvider)
                .build()
        }
    }
}
