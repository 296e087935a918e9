/*
 * Builds the root tools graph from the App instance, bound through @BindsInstance, so ToolsModule
 * and ToolsModuleProvides can inject the application. Other components take the result as a
 * dependency.
 */
package com.solralio.smap.di

import com.solralio.di.App
import com.solralio.di.component.MainToolsProvider
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(modules = [ToolsModule::class, ToolsModuleProvides::class])
@Singleton
interface MainToolsComponent : MainToolsProvider {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun app(app: App): MainToolsComponent.Builder
        fun build(): MainToolsComponent
    }

    object Initializer {
        fun init(app: App): MainToolsProvider {
            return DaggerMainToolsComponent.builder().app(app).build()
        }
    }
}
