/*
 * Injects an OwnerStartFragment's inherited view-model factory and language store through
 * BaseFragment_MembersInjector. The providers are captured in create. The factory is delivered as
 * a memoizing lazy handle, while the language store is resolved immediately in injectMembers.
 */
package com.solralio.presentation.ui.owner.auth.start;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerStartFragment_MembersInjector implements MembersInjector<OwnerStartFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerStartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerStartFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerStartFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerStartFragment instance) {
    // The lazy handle calls the provider only on its first get() and keeps that result for every
    // later get().
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Resolved at injection time, so the fragment holds whatever instance the provider returns at
    // this moment.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
