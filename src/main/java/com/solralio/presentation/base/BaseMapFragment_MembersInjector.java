/*
 * Injects a BaseMapFragment by passing it to BaseFragment_MembersInjector's static setters. That
 * compiles only if BaseMapFragment<ViewModel> can be used as a BaseFragment<ViewModel>. It sets
 * the same two fields in the same way, with the factory held behind a DoubleCheck.lazy wrapper and
 * the language object fetched at once.
 */
package com.solralio.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseMapFragment_MembersInjector<ViewModel extends BaseViewModel>
    implements MembersInjector<BaseMapFragment<ViewModel>> {
  /**
   * Each injectMembers call wraps this provider in a fresh Lazy, so the factory is created at most
   * once per fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public BaseMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static <ViewModel extends BaseViewModel>
      MembersInjector<BaseMapFragment<ViewModel>> create(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<LanguagePersistent> languagePersistentProvider) {
    return new BaseMapFragment_MembersInjector<ViewModel>(
        viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment<ViewModel> instance) {
    // Reuses the parent class's setter, so these fields are the ones BaseFragment declares and are
    // written the same way.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
  }
}
