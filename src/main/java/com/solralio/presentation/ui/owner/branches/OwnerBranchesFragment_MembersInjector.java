/*
 * Injects an OwnerBranchesFragment with four values. Two inherited fields, the view-model factory
 * and the language store, go through BaseFragment_MembersInjector. Two of its own fields, the
 * branches adapter and the current-user store, are set by the static helpers here. injectMembers
 * assigns inherited fields before the subclass ones. Only the factory is lazy, and the other three
 * are resolved from their providers during injection.
 */
package com.solralio.presentation.ui.owner.branches;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerBranchesFragment_MembersInjector implements MembersInjector<OwnerBranchesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  /**
   * When create receives OwnerBranchesAdapter_Factory, each get() yields a brand-new adapter, so
   * every injected fragment receives its own adapter.
   */
  private final Provider<OwnerBranchesAdapter> branchesAdapterProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public OwnerBranchesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerBranchesAdapter> branchesAdapterProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.branchesAdapterProvider = branchesAdapterProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  public static MembersInjector<OwnerBranchesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<OwnerBranchesAdapter> branchesAdapterProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new OwnerBranchesFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, branchesAdapterProvider, currentUserPersistentProvider);
  }

  @Override
  public void injectMembers(OwnerBranchesFragment instance) {
    // The factory provider runs only on the lazy handle's first get(), and that result is reused
    // afterwards.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // The adapter is resolved now and stored before the current-user store, directly into the
    // fragment's own field.
    injectBranchesAdapter(instance, branchesAdapterProvider.get());
    injectCurrentUserPersistent(instance, currentUserPersistentProvider.get());
  }

  /**
   * Assigns the field with no null check. This requires branchesAdapter to be non-private and
   * visible from this package.
   */
  public static void injectBranchesAdapter(OwnerBranchesFragment instance,
      OwnerBranchesAdapter branchesAdapter) {
    instance.branchesAdapter = branchesAdapter;
  }

  /**
   * Same direct-assignment pattern as the adapter helper, and a null from the provider is stored
   * as-is.
   */
  public static void injectCurrentUserPersistent(OwnerBranchesFragment instance,
      CurrentUserPersistent currentUserPersistent) {
    instance.currentUserPersistent = currentUserPersistent;
  }
}
