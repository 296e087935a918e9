/*
 * Injects an EmployeeStatisticActivity by forwarding three values to BaseActivity_MembersInjector:
 * a preference store, a view-model factory and a language store. Unlike the fragment injectors
 * alongside it, the activity base also takes a PreferenceStore, which is set first. No
 * activity-specific fields are injected here, so the activity receives only what its base class
 * declares.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EmployeeStatisticActivity_MembersInjector implements MembersInjector<EmployeeStatisticActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public EmployeeStatisticActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<EmployeeStatisticActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new EmployeeStatisticActivity_MembersInjector(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(EmployeeStatisticActivity instance) {
    // Resolved eagerly from its provider at injection time.
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // The factory stays behind DoubleCheck.lazy, so it is created only when the activity first
    // calls get on the Lazy, and later calls return that same object.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Fetched at once like the preference store, so both are already set when injectMembers
    // returns.
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
