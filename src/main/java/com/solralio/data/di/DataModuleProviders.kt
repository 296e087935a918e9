/*
 * Supplies the ReactiveLocationProvider, choosing between a property-driven variant and the
 * standard one.
 */
package com.solralio.data.di

import com.solralio.di.App
import dagger.Module
import dagger.Provides
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.SettingLocationProvider

@Module
class DataModuleProviders {

    @Provides
    fun provideReactiveLocationProvider(app: App): ReactiveLocationProvider {
        // If the JVM system property "solralio.location" is set, its value goes to
        // SettingLocationProvider; otherwise the standard provider is used. The binding is
        // unscoped, so the property is read again at each injection.
        return System.getProperty("solralio.location")?.let { SettingLocationProvider(app.applicationContext(), it) }
            ?: ReactiveLocationProvider(app.applicationContext())
    }
}
