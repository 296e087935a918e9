/*
 * Injects an OwnerRegistrationFragment in three steps. The inherited view-model factory and
 * language store go through BaseFragment_MembersInjector. The fragment's own currentUserPersistent
 * field is set by the static helper declared here. injectMembers fills them in a fixed order:
 * factory, language store, then current-user store. Only the factory is deferred behind a
 * memoizing lazy handle, while both stores are pulled from their providers at injection time.
 */
package com.solralio.presentation.ui.owner.auth.registration;

import androidx.lifecycle.ViewModelProvider;

import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.presentation.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OwnerRegistrationFragment_MembersInjector implements MembersInjector<OwnerRegistrationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  public OwnerRegistrationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagePersistentProvider = languagePersistentProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
  }

  public static MembersInjector<OwnerRegistrationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LanguagePersistent> languagePersistentProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider) {
    return new OwnerRegistrationFragment_MembersInjector(viewModelFactoryProvider, languagePersistentProvider, currentUserPersistentProvider);
  }

  @Override
  public void injectMembers(OwnerRegistrationFragment instance) {
    // Wrapping with DoubleCheck.lazy means the factory provider is not called until the fragment
    // first reads the handle. Repeated reads then reuse that first factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    BaseFragment_MembersInjector.injectLanguagePersistent(instance, languagePersistentProvider.get());
    // The subclass field is written last, after both inherited fields have been assigned on the
    // same instance.
    injectCurrentUserPersistent(instance, currentUserPersistentProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be non-private and reachable
   * from this package. A null from the provider is stored unchanged.
   */
  public static void injectCurrentUserPersistent(OwnerRegistrationFragment instance,
      CurrentUserPersistent currentUserPersistent) {
    instance.currentUserPersistent = currentUserPersistent;
  }
}
