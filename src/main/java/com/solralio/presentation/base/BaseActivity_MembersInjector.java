/*
 * Fills the three injectable fields of a BaseActivity from the providers given to the constructor
 * or to create. injectMembers calls get() on the preference store and language providers right
 * away. The view model factory is instead wrapped in DoubleCheck.lazy, so its provider runs only
 * when the activity first asks the Lazy for it. Each field has its own public static setter, so a
 * caller can set one field without an injector instance.
 */
package com.solralio.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<ViewModel extends BaseViewModel>
    implements MembersInjector<BaseActivity<ViewModel>> {
  /**
   * Calls to get() happen on every injectMembers call, so whether two activities share a store
   * depends on the provider's own scoping.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public BaseActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static <ViewModel extends BaseViewModel>
      MembersInjector<BaseActivity<ViewModel>> create(
          Provider<PreferenceStore> preferenceStoreProvider,
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<LanguagePersistent> languagePersistentProvider) {
    return new BaseActivity_MembersInjector<ViewModel>(
        preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  /**
   * The three writes are independent of each other; their order only decides which provider's
   * get() runs first if one of them throws.
   */
  @Override
  public void injectMembers(BaseActivity<ViewModel> instance) {
    injectPreferenceStore(instance, preferenceStoreProvider.get());
    // DoubleCheck.lazy returns a Lazy whose first get() calls the provider and caches the result;
    // later get() calls on that same Lazy return the cached factory.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectLanguagePersistent(instance, languagePersistentProvider.get());
  }

  /**
   * The write goes straight to the field, so the field must be visible from this package; the same
   * holds for the two setters below.
   */
  public static <ViewModel extends BaseViewModel> void injectPreferenceStore(
      BaseActivity<ViewModel> instance, PreferenceStore preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static <ViewModel extends BaseViewModel> void injectViewModelFactory(
      BaseActivity<ViewModel> instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <ViewModel extends BaseViewModel> void injectLanguagePersistent(
      BaseActivity<ViewModel> instance, LanguagePersistent languagePersistent) {
    instance.languagePersistent = languagePersistent;
  }
}
