/*
 * Sets the ViewModelProvider factory and the language persistent on an OwnerEmployeeAddFragment
 * through the base fragment injector; unlike the activity injector it supplies no preference
 * store.
 */
package com.solralio.presentation.ui.owner.employees.add;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerEmployeeAddFragment_MembersInjector
    implements MembersInjector<OwnerEmployeeAddFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerEmployeeAddFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerEmployeeAddFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerEmployeeAddFragment_MembersInjector(
        viewModelFactoryProvider, languagePersistentProvider);
  }

  /**
   * The factory provider is wrapped in DoubleCheck.lazy, so the factory is created when the
   * fragment first asks and the same instance is returned afterwards, while the language
   * persistent is read from its provider immediately.
   */
  @Override
  public void injectMembers(OwnerEmployeeAddFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
