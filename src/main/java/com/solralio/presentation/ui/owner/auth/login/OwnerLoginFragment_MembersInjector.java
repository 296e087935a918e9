/*
 * Fills the injectable fields of an OwnerLoginFragment once the fragment object already exists.
 * create stores two providers, and injectMembers passes both values to the static setters of
 * BaseFragment_MembersInjector, because both fields are inherited. The view-model factory is
 * handed over as a lazy handle. The language store is fetched right away.
 */
package com.solralio.presentation.ui.owner.auth.login;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerLoginFragment_MembersInjector implements MembersInjector<OwnerLoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerLoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerLoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerLoginFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerLoginFragment instance) {
    // DoubleCheck.lazy wraps the provider, so the factory is obtained only on the first get() of
    // the handle. That same object is returned by every later get() on that handle.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store is resolved now, during injection, so whether fragments share one
    // LanguagePersistent depends only on the provider passed to create.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
