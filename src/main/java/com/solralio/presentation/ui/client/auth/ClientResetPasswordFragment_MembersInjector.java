/*
 * Injects a ClientResetPasswordFragment with a view-model factory and language persistence through
 * the base fragment's static helpers, so the fields set belong to the base fragment. The factory
 * is handed over as a Lazy that reads its provider on first use, while language persistence is
 * fetched as soon as injectMembers runs.
 */
package com.solralio.presentation.ui.client.auth;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientResetPasswordFragment_MembersInjector implements MembersInjector<ClientResetPasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  /**
   * Both providers are stored unread; nothing is requested until injectMembers runs.
   */
  public ClientResetPasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientResetPasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientResetPasswordFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientResetPasswordFragment instance) {
    // Wrapping the provider defers the factory lookup until first use and then keeps that one
    // factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
