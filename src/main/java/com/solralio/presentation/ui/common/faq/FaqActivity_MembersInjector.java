/*
 * Injects an already created FaqActivity with the three base-activity dependencies, all set
 * through BaseActivity_MembersInjector. injectMembers fetches the preference store and language
 * store at once. The view-model factory is passed as a lazy holder, so its provider runs only when
 * the activity first reads it, and the result is then cached.
 */
package com.solralio.presentation.ui.common.faq;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public FaqActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  /**
   * Does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<FaqActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new FaqActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    // The preference store is set first, then the view-model factory and the language store, the
    // same order DaggerFaqComponent uses for this activity.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
