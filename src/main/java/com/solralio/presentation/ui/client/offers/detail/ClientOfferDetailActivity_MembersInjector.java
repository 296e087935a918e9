/*
 * Injects a ClientOfferDetailActivity's inherited preference store, view-model factory and
 * language store through the static helpers in BaseActivity_MembersInjector. The three providers
 * are kept from construction. injectMembers resolves both stores at once but defers the factory.
 * Unlike the fragment injectors beside it, it also passes a preference store.
 */
package com.solralio.presentation.ui.client.offers.detail;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientOfferDetailActivity_MembersInjector implements MembersInjector<ClientOfferDetailActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientOfferDetailActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientOfferDetailActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientOfferDetailActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientOfferDetailActivity instance) {
    // Helpers run in field order: preference store, then factory, then language store. Each eager
    // get() runs at this point, so a provider that throws stops injection before the later members
    // are set.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
