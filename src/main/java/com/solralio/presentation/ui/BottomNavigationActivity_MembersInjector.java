/*
 * Fills the dependencies of a BottomNavigationActivity for any view-model type parameter by
 * reading three providers and passing the values to the base activity's static injection helpers,
 * so the fields written belong to the base activity. injectMembers must run before the activity
 * reads those fields. The preference store and language persistence are fetched during injection,
 * while the view-model factory is wrapped so that it is fetched on first use.
 */
package com.solralio.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.storage.PreferenceStore;
import com.solralio.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BottomNavigationActivity_MembersInjector <ViewModel extends BottomNavigationViewModel> implements MembersInjector<BottomNavigationActivity<ViewModel>> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public BottomNavigationActivity_MembersInjector(Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  /**
   * Static entry point that only wraps the three providers; the caller's target type fixes the
   * type parameter.
   */
  public static <ViewModel extends BottomNavigationViewModel> MembersInjector<BottomNavigationActivity<ViewModel>> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new BottomNavigationActivity_MembersInjector<ViewModel>(preferenceStoreProvider, viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(BottomNavigationActivity<ViewModel> instance) {
    BaseActivity_MembersInjector.injectPreferenceStore(instance, preferenceStoreProvider.get());
    // DoubleCheck.lazy defers viewModelFactoryProvider.get() until the Lazy is first read, then
    // returns that same factory on later reads.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseActivity_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
