/*
 * Injects the two inherited fields of an OwnerForgotPasswordFragment through
 * BaseFragment_MembersInjector, using providers captured by create. injectMembers sets the
 * view-model factory first, as a lazily resolved handle, and then the language store, obtained
 * immediately from its provider.
 */
package com.solralio.presentation.ui.owner.auth.restore;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerForgotPasswordFragment_MembersInjector implements MembersInjector<OwnerForgotPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerForgotPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerForgotPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerForgotPasswordFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerForgotPasswordFragment instance) {
    // DoubleCheck.lazy defers the provider call until the handle's first get(). It then returns
    // that same factory on each later get().
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The provider is read here, during injection, rather than when the fragment later uses the
    // language store.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
