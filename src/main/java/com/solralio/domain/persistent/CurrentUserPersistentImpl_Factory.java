/*
 * Creates CurrentUserPersistentImpl objects for Dagger from a PreferenceStore. The Provider given
 * at construction is kept, and it is asked for a store on every get(), which routes through
 * provideInstance. newCurrentUserPersistentImpl takes a store the caller already holds, so no
 * Provider is involved there.
 */
package com.solralio.domain.persistent;

import com.solralio.core.storage.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUserPersistentImpl_Factory implements Factory<CurrentUserPersistentImpl> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public CurrentUserPersistentImpl_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public CurrentUserPersistentImpl get() {
    return provideInstance(preferenceStoreProvider);
  }

  public static CurrentUserPersistentImpl provideInstance(
      Provider<PreferenceStore> preferenceStoreProvider) {
    // Each build calls the Provider once and wraps the result in a new object, so get() never
    // hands back the same instance twice.
    return new CurrentUserPersistentImpl(preferenceStoreProvider.get());
  }

  public static CurrentUserPersistentImpl_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new CurrentUserPersistentImpl_Factory(preferenceStoreProvider);
  }

  public static CurrentUserPersistentImpl newCurrentUserPersistentImpl(
      PreferenceStore preferenceStore) {
    return new CurrentUserPersistentImpl(preferenceStore);
  }
}
