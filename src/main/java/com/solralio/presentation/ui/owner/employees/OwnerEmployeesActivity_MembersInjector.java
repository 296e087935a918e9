/*
 * Sets the preference store, the ViewModelProvider factory and the language persistent on an
 * OwnerEmployeesActivity through the base activity injector, taking each value from a provider
 * given at construction.
 */
package com.solralio.presentation.ui.owner.employees;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerEmployeesActivity_MembersInjector
    implements MembersInjector<OwnerEmployeesActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerEmployeesActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerEmployeesActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerEmployeesActivity_MembersInjector(
        preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  /**
   * The preference store and language persistent are fetched as soon as injectMembers runs, while
   * the factory is wrapped in DoubleCheck.lazy so it is created on first use and then reused by
   * that activity; calling injectMembers again fetches new values and a new Lazy.
   */
  @Override
  public void injectMembers(OwnerEmployeesActivity instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
