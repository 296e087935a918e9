/*
 * Injects an OwnerSettingsFragment. BaseFragment_MembersInjector sets the lazy view-model factory
 * and the language store, then injectApp stores the App in the fragment's own field. The providers
 * are captured once in the constructor and reused for every fragment this injector fills.
 */
package com.solralio.presentation.ui.owner.settings;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.di.App;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerSettingsFragment_MembersInjector implements MembersInjector<OwnerSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<App> appProvider;

  public OwnerSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider, Provider<App> appProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<OwnerSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider, Provider<App> appProvider) {
    return new OwnerSettingsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, appProvider);
  }

  @Override
  public void injectMembers(OwnerSettingsFragment instance) {
    // Base-class fields go first, so when app is set the fragment already holds its factory handle
    // and language store.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // App is resolved at once, like the language store, rather than wrapped in a Lazy.
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(OwnerSettingsFragment instance, App app) {
    // A plain field write with no check, so whatever appProvider returned, including null, is
    // stored as it is.
    instance.app = app;
  }
}
