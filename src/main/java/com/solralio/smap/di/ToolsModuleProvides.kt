/*
 * Supplies UnauthrorizedStateHandler by asking the injected App for it; @Singleton keeps that
 * first result for the whole component.
 */
package com.solralio.smap.di

import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.di.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ToolsModuleProvides {

    @Provides
    @Singleton
    fun provideUnauthorized(app: App): UnauthrorizedStateHandler = app.unauthorizedStateHandler()

}
