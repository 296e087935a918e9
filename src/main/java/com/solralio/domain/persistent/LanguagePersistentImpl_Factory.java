/*
 * Supplies LanguagePersistentImpl objects to Dagger, built around a PreferenceStore. get()
 * delegates to the static provideInstance, which reads the store from the held Provider at call
 * time rather than when the factory is created.
 */
package com.solralio.domain.persistent;

import com.solralio.core.storage.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguagePersistentImpl_Factory implements Factory<LanguagePersistentImpl> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public LanguagePersistentImpl_Factory(Provider<PreferenceStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public LanguagePersistentImpl get() {
    return provideInstance(preferenceStoreProvider);
  }

  public static LanguagePersistentImpl provideInstance(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new LanguagePersistentImpl(preferenceStoreProvider.get());
  }

  public static LanguagePersistentImpl_Factory create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    // Unlike the dependency-free pipeline factories, each create() call allocates a new factory,
    // because each one holds its own Provider.
    return new LanguagePersistentImpl_Factory(preferenceStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold a PreferenceStore, so it never touches
   * a Provider.
   */
  public static LanguagePersistentImpl newLanguagePersistentImpl(
      PreferenceStore preferenceStore) {
    return new LanguagePersistentImpl(preferenceStore);
  }
}
