/*
 * Supplies a ClientAuthFragment with a view-model factory and language persistence through the
 * base fragment's static injection helpers, so the fields set belong to the base fragment. The
 * factory provider is wrapped in a Lazy and read only on first use, while language persistence is
 * fetched at once during injectMembers.
 */
package com.solralio.presentation.ui.client.auth;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientAuthFragment_MembersInjector implements MembersInjector<ClientAuthFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientAuthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientAuthFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientAuthFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientAuthFragment instance) {
    // The Lazy caches the first factory it gets, so later reads through this fragment return that
    // same factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
