/*
 * Fills a ClientProfileChangeLanguageFragment with the two fields every fragment shares, and
 * nothing more. injectMembers passes the view model factory as a Lazy and the language store as a
 * resolved value to BaseFragment_MembersInjector. create() and the constructor only keep the
 * providers.
 */
package com.solralio.presentation.ui.client.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientProfileChangeLanguageFragment_MembersInjector implements MembersInjector<ClientProfileChangeLanguageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientProfileChangeLanguageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientProfileChangeLanguageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientProfileChangeLanguageFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientProfileChangeLanguageFragment instance) {
    // The factory provider stays untouched until the fragment first reads the Lazy, and after that
    // the result is cached.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store is resolved here, during injection, so the fragment has it before any of
    // its own code runs.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
