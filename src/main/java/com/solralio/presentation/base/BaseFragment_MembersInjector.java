/*
 * Fills a BaseFragment's view model factory and language fields from two providers. injectMembers
 * gets the language object at once with get(). It wraps the factory provider in DoubleCheck.lazy,
 * so no factory exists until the fragment first calls get() on the Lazy. The public static setters
 * write one field each, and other injectors call them directly.
 */
package com.solralio.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.LanguagePersistent;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<ViewModel extends BaseViewModel>
    implements MembersInjector<BaseFragment<ViewModel>> {
  /**
   * Stored as a Provider and turned into a new Lazy on each injectMembers call, so every fragment
   * gets its own cached factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public BaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  public static <ViewModel extends BaseViewModel>
      MembersInjector<BaseFragment<ViewModel>> create(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<LanguagePersistent> languagePersistentProvider) {
    return new BaseFragment_MembersInjector<ViewModel>(
        viewModelFactoryProvider, languagePersistentProvider);
  }

  @Override
  public void injectMembers(BaseFragment<ViewModel> instance) {
    // The Lazy created here caches the first factory it obtains, so repeated get() calls within
    // one fragment do not call the provider again.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectLanguagePersistent(instance, languagePersistentProvider.get());
  }

  /**
   * Public and static because other injectors call it on subclasses;
   * BaseMapFragment_MembersInjector passes a BaseMapFragment here.
   */
  public static <ViewModel extends BaseViewModel> void injectViewModelFactory(
      BaseFragment<ViewModel> instance, Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <ViewModel extends BaseViewModel> void injectLanguagePersistent(
      BaseFragment<ViewModel> instance, LanguagePersistent languagePersistent) {
    instance.languagePersistent = languagePersistent;
  }
}
