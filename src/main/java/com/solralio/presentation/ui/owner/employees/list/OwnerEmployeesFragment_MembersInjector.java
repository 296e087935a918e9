/*
 * Fills the dependency fields of an OwnerEmployeesFragment. It first sets the fields inherited
 * from the base fragment through BaseFragment_MembersInjector, then sets the fragment's own
 * employee adapter. The providers are stored at construction and only resolved when injectMembers
 * runs, so each fragment gets its values at the moment it is injected.
 */
package com.solralio.presentation.ui.owner.employees.list;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerEmployeesFragment_MembersInjector implements MembersInjector<OwnerEmployeesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<OwnerEmployeeAdapter> employeeAdapterProvider;

  public OwnerEmployeesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerEmployeeAdapter> employeeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.employeeAdapterProvider = employeeAdapterProvider;
  }

  public static MembersInjector<OwnerEmployeesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerEmployeeAdapter> employeeAdapterProvider) {
    return new OwnerEmployeesFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, employeeAdapterProvider);
  }

  @Override
  public void injectMembers(OwnerEmployeesFragment instance) {
    // The view-model factory is passed wrapped in DoubleCheck.lazy, so its provider is not called
    // here. It is called on the first get(), and that result is cached for this fragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectEmployeeAdapter(instance, employeeAdapterProvider.get());
  }

  /**
   * A plain field write with no null check. The fragment's employeeAdapter field must be reachable
   * from this package for this to compile.
   */
  public static void injectEmployeeAdapter(OwnerEmployeesFragment instance,
      OwnerEmployeeAdapter employeeAdapter) {
    instance.employeeAdapter = employeeAdapter;
  }
}
