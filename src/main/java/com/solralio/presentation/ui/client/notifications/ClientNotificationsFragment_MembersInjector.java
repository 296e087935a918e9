/*
 * Fills a ClientNotificationsFragment's inherited dependencies. It keeps two providers from
 * construction, and when injectMembers runs it passes a lazily resolved view-model factory and a
 * language store to the static helpers in BaseFragment_MembersInjector. The fragment must already
 * exist when injectMembers is called.
 */
package com.solralio.presentation.ui.client.notifications;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientNotificationsFragment_MembersInjector implements MembersInjector<ClientNotificationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientNotificationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<ClientNotificationsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientNotificationsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(ClientNotificationsFragment instance) {
    // DoubleCheck.lazy defers the factory provider until the first read and then reuses that one
    // value, so injection itself does not build the factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
