/*
 * Fills the two base-fragment fields of an EmployeeStatisticFragment, a view-model factory and a
 * language store, by forwarding to BaseFragment_MembersInjector. The fragment has no injected
 * fields of its own here, so injection stops after these two base steps.
 */
package com.solralio.presentation.ui.owner.branches.statistics.employee;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EmployeeStatisticFragment_MembersInjector implements MembersInjector<EmployeeStatisticFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public EmployeeStatisticFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<EmployeeStatisticFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new EmployeeStatisticFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(EmployeeStatisticFragment instance) {
    // DoubleCheck.lazy postpones the factory lookup until first use and caches the result for
    // later calls.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // Resolved eagerly, one provider call per injectMembers.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
