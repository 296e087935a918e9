/*
 * Builds the pipelines graph from PipelinesModule alone; since it has no dependencies,
 * AppComponent creates it early and passes it to the data, social and domain components.
 */
package com.solralio.smap.di

import com.solralio.di.component.PipelinesProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PipelinesModule::class])
interface PipelinesComponent : PipelinesProvider {
    object Initializer {
        fun init(): PipelinesProvider {
            return DaggerPipelinesComponent.builder().build()
        }
    }
}
