/*
 * Sets the three BaseActivity fields of an OwnerBranchPostsActivity from its providers by
 * delegating to the static BaseActivity_MembersInjector setters. The preference store and language
 * setting are resolved during injectMembers. The view model factory is passed on as a Lazy and
 * resolved on first use.
 */
package com.solralio.presentation.ui.owner.branches.posts;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchPostsActivity_MembersInjector implements MembersInjector<OwnerBranchPostsActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerBranchPostsActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<OwnerBranchPostsActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerBranchPostsActivity_MembersInjector(
        preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerBranchPostsActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // The Lazy calls viewModelFactoryProvider.get() once, on its first get(), and returns that
    // same factory afterwards. A failing provider therefore surfaces when the activity first asks
    // for the factory, not during injection.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(
        instance, languagePersistentProvider.get());
  }
}
