/*
 * Fills a ClientProfileChangePasswordFragment with the base fragment fields only. injectMembers
 * hands a lazily resolved view model factory and an immediately resolved language store to
 * BaseFragment_MembersInjector. The injector keeps just the two providers, so one instance can
 * inject any number of fragments.
 */
package com.solralio.presentation.ui.client.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientProfileChangePasswordFragment_MembersInjector implements MembersInjector<ClientProfileChangePasswordFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientProfileChangePasswordFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientProfileChangePasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientProfileChangePasswordFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientProfileChangePasswordFragment instance) {
    // DoubleCheck.lazy postpones the factory provider call until the fragment first needs the
    // factory, and the result is cached after that.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // This provider is called on every injection, unlike the deferred factory lookup above.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
