/*
 * Fills a ClientProfileSocialAccountFragment with the two fields shared by all fragments.
 * injectMembers delegates both to BaseFragment_MembersInjector: the view model factory as a Lazy
 * handle and the language store as an already resolved object. create() and the constructor just
 * keep the providers.
 */
package com.solralio.presentation.ui.client.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientProfileSocialAccountFragment_MembersInjector implements MembersInjector<ClientProfileSocialAccountFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientProfileSocialAccountFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientProfileSocialAccountFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientProfileSocialAccountFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientProfileSocialAccountFragment instance) {
    // Wrapping with DoubleCheck.lazy means the factory provider runs only when the fragment first
    // reads the handle, and at most once for that handle.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Fetched immediately on each injection, in contrast to the deferred view model factory.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
