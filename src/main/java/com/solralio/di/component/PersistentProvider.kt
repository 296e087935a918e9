/*
 * Exposes the current-user and language persistence objects and the PreferenceStore, giving
 * callers access to locally stored state.
 */
package com.solralio.di.component

import com.solralio.core.persistent.CurrentUserPersistent
import com.solralio.core.persistent.LanguagePersistent
import com.solralio.core.storage.PreferenceStore

interface PersistentProvider {

    fun provideUserPersistent(): CurrentUserPersistent

    fun providePreferencesStore(): PreferenceStore

    fun provideLanguagePersistent(): LanguagePersistent

}
