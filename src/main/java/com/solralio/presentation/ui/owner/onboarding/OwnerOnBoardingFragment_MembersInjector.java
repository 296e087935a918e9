/*
 * Completes field injection for OwnerOnBoardingFragment once the fragment exists. injectMembers
 * first fills the two base-fragment fields through BaseFragment_MembersInjector, then sets the
 * fragment's own currentUserPersistent field. The three providers are supplied up front via the
 * constructor or create() and read only during injection, so the fragment receives the values they
 * yield at that moment.
 */
package com.solralio.presentation.ui.owner.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerOnBoardingFragment_MembersInjector implements MembersInjector<OwnerOnBoardingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public OwnerOnBoardingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  public static MembersInjector<OwnerOnBoardingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new OwnerOnBoardingFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, currentUserPersistentProvider);
  }

  @Override
  public void injectMembers(OwnerOnBoardingFragment instance) {
    // The view-model factory is wrapped in a Lazy so its provider is consulted at first access and
    // the result reused afterward, unlike the other two values, which are resolved here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    injectCurrentUserPersistent(instance, currentUserPersistentProvider.get());
  }

  /**
   * Public and static so another injector can set this field alone; it assigns without checks.
   */
  public static void injectCurrentUserPersistent(OwnerOnBoardingFragment instance,
      CurrentUserPersistent currentUserPersistent) {
    instance.currentUserPersistent = currentUserPersistent;
  }
}
