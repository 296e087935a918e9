/*
 * Exposes the App itself, the AppExecutors, the unauthorized-state handler and SystemData; App in
 * turn reaches this interface through applicationProvider().
 */
package com.solralio.di.component

import com.solralio.core.domain.UnauthrorizedStateHandler
import com.solralio.core.system.AppExecutors
import com.solralio.core.system.SystemData
import com.solralio.di.App

interface MainToolsProvider {

    fun provideApp(): App

    fun provideAppExecutors(): AppExecutors

    fun provideUnauthrorizedStateHandler(): UnauthrorizedStateHandler

    fun provideSystemData(): SystemData

}
