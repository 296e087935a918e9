/*
 * Injects an OwnerProfileChangePasswordFragment with three dependencies: the base fragment's lazy
 * view-model factory and language store, then its own App reference. injectMembers sets the
 * base-class fields before the subclass field. injectApp is public and static, so the single App
 * assignment can be reused without a full injector.
 */
package com.solralio.presentation.ui.owner.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.di.App;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerProfileChangePasswordFragment_MembersInjector implements MembersInjector<OwnerProfileChangePasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<App> appProvider;

  public OwnerProfileChangePasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider, Provider<App> appProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<OwnerProfileChangePasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider, Provider<App> appProvider) {
    return new OwnerProfileChangePasswordFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, appProvider);
  }

  @Override
  public void injectMembers(OwnerProfileChangePasswordFragment instance) {
    // The factory provider runs at most once per injection, on first use rather than during this
    // call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // appProvider.get() is called on every injectMembers call; whether each fragment gets the same
    // App depends on how that provider is bound.
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(OwnerProfileChangePasswordFragment instance, App app) {
    // Writes the field directly, so app must stay visible to this package for this line to
    // compile.
    instance.app = app;
  }
}
