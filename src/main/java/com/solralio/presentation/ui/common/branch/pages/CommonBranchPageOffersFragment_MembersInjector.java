/*
 * Injects a CommonBranchPageOffersFragment, which needs only the two dependencies every base
 * fragment receives. injectMembers passes a lazy wrapper around the view-model factory provider,
 * so that provider runs on first use, not during injection. It also passes a language store
 * fetched at once, both through BaseFragment_MembersInjector. There are no fragment-specific
 * fields to set.
 */
package com.solralio.presentation.ui.common.branch.pages;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommonBranchPageOffersFragment_MembersInjector implements MembersInjector<CommonBranchPageOffersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public CommonBranchPageOffersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  /**
   * Does the same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CommonBranchPageOffersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new CommonBranchPageOffersFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(CommonBranchPageOffersFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
