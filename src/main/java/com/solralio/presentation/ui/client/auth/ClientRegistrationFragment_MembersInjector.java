/*
 * Fills a ClientRegistrationFragment's base-fragment fields, the view-model factory and language
 * persistence, through the base fragment's static helpers. The factory reaches the fragment as a
 * Lazy, so its provider is read only when the fragment first uses it, while the language provider
 * is read during injectMembers itself.
 */
package com.solralio.presentation.ui.client.auth;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientRegistrationFragment_MembersInjector implements MembersInjector<ClientRegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientRegistrationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientRegistrationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientRegistrationFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientRegistrationFragment instance) {
    // The Lazy defers the factory lookup and then keeps the first result.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Language persistence is read now, so a provider failure shows up during injectMembers and
    // not later.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
