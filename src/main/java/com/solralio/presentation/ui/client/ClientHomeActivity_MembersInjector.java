/*
 * Injects a ClientHomeActivity with a preference store, a view-model factory and language
 * persistence through the base activity's static helpers, so the fields set are the base
 * activity's. The class keeps only the three providers and no other state. Each injectMembers call
 * reads the store and language providers at once and hands over the factory as a Lazy.
 */
package com.solralio.presentation.ui.client;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientHomeActivity_MembersInjector implements MembersInjector<ClientHomeActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientHomeActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientHomeActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientHomeActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientHomeActivity instance) {
    // Providers are read in this order on every call, so injecting two activities reads each eager
    // provider twice; whether the same objects come back depends on the provider.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // The factory is requested only on first access through the Lazy, which then keeps returning
    // it.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
