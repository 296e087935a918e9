/*
 * Fills a ClientProfileEditFragment with the two fields common to all fragments. injectMembers
 * passes the view model factory as a Lazy and the language store as a value to
 * BaseFragment_MembersInjector. The injector holds only the providers given to create() or its
 * constructor.
 */
package com.solralio.presentation.ui.client.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientProfileEditFragment_MembersInjector implements MembersInjector<ClientProfileEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientProfileEditFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientProfileEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientProfileEditFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientProfileEditFragment instance) {
    // The view model factory is not built here. The Lazy calls its provider the first time it is
    // read and then caches the result.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Resolved eagerly, so a failing language store provider surfaces during injection rather than
    // later.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
