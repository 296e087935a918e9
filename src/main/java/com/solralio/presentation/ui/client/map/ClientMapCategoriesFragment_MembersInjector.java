/*
 * Injects the two dependency fields that the fragment inherits from its base class, a view-model
 * factory and a language store, each drawn from a Dagger Provider. The injector keeps only the
 * providers, so one instance can inject any number of fragments.
 */
package com.solralio.presentation.ui.client.map;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientMapCategoriesFragment_MembersInjector implements MembersInjector<ClientMapCategoriesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientMapCategoriesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientMapCategoriesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientMapCategoriesFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientMapCategoriesFragment instance) {
    // DoubleCheck.lazy defers the factory until the fragment first asks for it and then reuses it
    // for that fragment, while the language store below is fetched at once on every injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
