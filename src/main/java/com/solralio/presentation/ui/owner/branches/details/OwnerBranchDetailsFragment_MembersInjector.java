/*
 * Fills the injectable fields of an OwnerBranchDetailsFragment from two providers that are held
 * from construction. injectMembers passes each value to the shared BaseFragment_MembersInjector
 * setters, so this fragment gets the same base wiring as other BaseFragment subclasses.
 */
package com.solralio.presentation.ui.owner.branches.details;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnerBranchDetailsFragment_MembersInjector implements MembersInjector<OwnerBranchDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerBranchDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<OwnerBranchDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerBranchDetailsFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(OwnerBranchDetailsFragment instance) {
    // The factory provider is wrapped with DoubleCheck.lazy, so no ViewModelProvider.Factory is
    // obtained during injection. The first get on the Lazy fetches one, and later calls reuse it.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // The language setting object is fetched at once, with one get for each injected fragment.
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
