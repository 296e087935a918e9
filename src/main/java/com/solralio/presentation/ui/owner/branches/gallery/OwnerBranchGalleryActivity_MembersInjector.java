/*
 * Fills the inherited BaseActivity fields of an OwnerBranchGalleryActivity from three providers,
 * handing each value to the static BaseActivity_MembersInjector helpers. The preference store and
 * language setting are fetched eagerly during injection. The view model factory is wrapped so that
 * it is fetched only when first used.
 */
package com.solralio.presentation.ui.owner.branches.gallery;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchGalleryActivity_MembersInjector implements MembersInjector<OwnerBranchGalleryActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerBranchGalleryActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerBranchGalleryActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerBranchGalleryActivity_MembersInjector(
        preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerBranchGalleryActivity instance) {
    // Values are fetched in this order at injection time, so a provider that throws here stops
    // injection before the later fields are set.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // DoubleCheck.lazy defers viewModelFactoryProvider.get() until the activity first calls get()
    // on the Lazy, then keeps that single result for later calls on the same Lazy.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(
        instance, languagePersistentProvider.get());
  }
}
