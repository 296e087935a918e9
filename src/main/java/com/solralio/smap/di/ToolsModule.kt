/*
 * Binds the AppExecutors and SystemData interfaces to their implementations for Dagger, each
 * scoped @Singleton so every injection point shares one instance.
 */
package com.solralio.smap.di

import com.solralio.core.system.AppExecutors
import com.solralio.core.system.SystemData
import com.solralio.data.system.AppExecutorsImpl
import com.solralio.data.system.SystemDataImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ToolsModule {

    @Binds
    @Singleton
    fun bindAppExecutors(impl: AppExecutorsImpl): AppExecutors

    @Binds
    @Singleton
    fun bindSystemData(impl: SystemDataImpl): SystemData
}
