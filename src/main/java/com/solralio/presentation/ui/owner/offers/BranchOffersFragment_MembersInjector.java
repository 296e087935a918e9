/*
 * Injects BranchOffersFragment with only the two fields it inherits from the base fragment, and
 * hands both writes to BaseFragment_MembersInjector. Unlike the other fragment injectors in this
 * package group, it adds no fragment-specific fields, so injectMembers ends after the base step.
 */
package com.solralio.presentation.ui.owner.offers;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BranchOffersFragment_MembersInjector implements MembersInjector<BranchOffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public BranchOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<BranchOffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new BranchOffersFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(BranchOffersFragment instance) {
    // The lazy wrapper delays the factory lookup until the fragment first asks for it, then reuses
    // that same value.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store is resolved immediately, with one provider call per injection.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
