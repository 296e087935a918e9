/*
 * Binds the preference store and the language and current-user persistence interfaces to their
 * implementations.
 */
package com.solralio.smap.di

import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.storage.PreferenceStore
import com.solralio.data.storage.PreferencesStoreImpl
import com.solralio.domain.persistent.CurrentUserPersistentImpl
import com.solralio.domain.persistent.LanguagePersistentImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface PersistentModule {

    @Singleton
    @Binds
    fun bindPreferencesStore(impl: PreferencesStoreImpl): PreferenceStore

    @Singleton
    @Binds
    fun bindLanguagePersistent(impl: LanguagePersistentImpl): LanguagePersistent

    @Singleton
    @Binds
    fun bindCurrentUserPersistent(impl: CurrentUserPersistentImpl): CurrentUserPersistent
}
