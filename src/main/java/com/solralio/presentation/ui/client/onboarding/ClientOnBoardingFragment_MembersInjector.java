/*
 * Fills the injectable fields of a ClientOnBoardingFragment. injectMembers sets the shared base
 * fragment fields first: the view model factory as a lazy handle and the language store as a
 * direct value. It then passes the current-user store to injectCurrentUserPersistent. One injector
 * built by create() or by the constructor can serve any number of fragments, because it keeps only
 * providers.
 */
package com.solralio.presentation.ui.client.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ClientOnBoardingFragment_MembersInjector implements MembersInjector<ClientOnBoardingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public ClientOnBoardingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  public static MembersInjector<ClientOnBoardingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new ClientOnBoardingFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, currentUserPersistentProvider);
  }

  @Override
  public void injectMembers(ClientOnBoardingFragment instance) {
    // Wrapping the provider in DoubleCheck.lazy defers the factory lookup until the fragment first
    // needs it, and then caches the result.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // Called after the base fields are set. The current-user store is resolved immediately, so a
    // failure in its provider surfaces during injection.
    injectCurrentUserPersistent(instance, currentUserPersistentProvider.get());
  }

  /**
   * Plain field assignment with no null check, usable on its own when the fragment is built by
   * hand.
   */
  public static void injectCurrentUserPersistent(ClientOnBoardingFragment instance,
      CurrentUserPersistent currentUserPersistent) {
    instance.currentUserPersistent = currentUserPersistent;
  }
}
