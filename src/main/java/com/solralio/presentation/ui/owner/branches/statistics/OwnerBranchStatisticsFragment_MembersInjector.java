/*
 * Fills the two base-fragment fields of an OwnerBranchStatisticsFragment, a view-model factory and
 * a language store, by forwarding to BaseFragment_MembersInjector. No field of the statistics
 * fragment itself is set here, so injectMembers runs only the base steps.
 */
package com.solralio.presentation.ui.owner.branches.statistics;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchStatisticsFragment_MembersInjector implements MembersInjector<OwnerBranchStatisticsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerBranchStatisticsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerBranchStatisticsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerBranchStatisticsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerBranchStatisticsFragment instance) {
    // Wrapped in DoubleCheck.lazy so the factory is fetched on first use and cached, not at
    // injection time.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language store is resolved immediately, once per injectMembers call.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
