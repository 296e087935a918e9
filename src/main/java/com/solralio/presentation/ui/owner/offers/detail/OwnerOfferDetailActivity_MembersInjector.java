/*
 * Fills in the injected fields that OwnerOfferDetailActivity inherits from its base activity. The
 * three providers are captured at construction and read only when injectMembers runs, which passes
 * each value to the matching BaseActivity_MembersInjector setter. The preference store and
 * language values are fetched immediately, while the view-model factory is wrapped so it is
 * resolved on first use.
 */
package com.solralio.presentation.ui.owner.offers.detail;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerOfferDetailActivity_MembersInjector implements MembersInjector<OwnerOfferDetailActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerOfferDetailActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  /**
   * Static entry point equivalent to the constructor, for callers that need a MembersInjector.
   */
  public static MembersInjector<OwnerOfferDetailActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerOfferDetailActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerOfferDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // DoubleCheck.lazy defers calling the provider until the Lazy is first read, then caches that
    // one result for later reads.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
