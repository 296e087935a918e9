/*
 * Fills the injectable fields of an OwnerProfileChangeLangFragment from two providers kept since
 * construction. Both fields belong to the base fragment, so injectMembers hands them to
 * BaseFragment_MembersInjector. The view-model factory arrives as a lazy handle, while the
 * language store is fetched at once.
 */
package com.solralio.presentation.ui.owner.profile;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerProfileChangeLangFragment_MembersInjector implements MembersInjector<OwnerProfileChangeLangFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerProfileChangeLangFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerProfileChangeLangFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerProfileChangeLangFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerProfileChangeLangFragment instance) {
    // DoubleCheck.lazy calls the factory provider only when the fragment first reads the Lazy,
    // then returns that same cached result on later reads.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store is resolved now, during injection, so any exception from its provider is
    // thrown here.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
