/*
 * Injects a ClientLoginFragment by passing a deferred view-model factory and an at-once fetched
 * language persistence to the base fragment's static helpers. Both values go into fields owned by
 * the base fragment, so this class holds only its providers and keeps no state of its own between
 * calls.
 */
package com.solralio.presentation.ui.client.auth;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientLoginFragment_MembersInjector implements MembersInjector<ClientLoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientLoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientLoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientLoginFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientLoginFragment instance) {
    // The factory is not requested here; the Lazy asks the provider on first access and reuses
    // that answer afterwards.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
