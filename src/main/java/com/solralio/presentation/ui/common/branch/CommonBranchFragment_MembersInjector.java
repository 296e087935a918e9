/*
 * Sets the two base-fragment fields of a CommonBranchFragment. The view model factory arrives as a
 * Lazy that calls its provider on first get and caches the result. LanguagePersistent is fetched
 * at once from its provider. Only BaseFragment_MembersInjector writes fields here.
 */
package com.solralio.presentation.ui.common.branch;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CommonBranchFragment_MembersInjector implements MembersInjector<CommonBranchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public CommonBranchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static MembersInjector<CommonBranchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Static equivalent of the constructor with the same parameter order.
    return new CommonBranchFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(CommonBranchFragment instance) {
    // A new Lazy is created per injection, so each fragment instance caches its own factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
