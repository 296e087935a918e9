/*
 * Injects the same two base-fragment fields as the other language fragment injectors, but for any
 * BaseLanguageFragment whatever its LanguageViewModel subtype VM. The generic create lets a caller
 * pick VM without a cast, and injectMembers hands each field to BaseFragment_MembersInjector.
 */
package com.solralio.presentation.ui.common.language;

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
public final class BaseLanguageFragment_MembersInjector<VM extends LanguageViewModel> implements MembersInjector<BaseLanguageFragment<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public BaseLanguageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  // VM only fixes the returned type; the providers passed in carry no VM-specific binding.
  public static <VM extends LanguageViewModel> MembersInjector<BaseLanguageFragment<VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new BaseLanguageFragment_MembersInjector<VM>(viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(BaseLanguageFragment<VM> instance) {
    // A Lazy is set rather than the factory itself, so building the factory waits until first use.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
