/*
 * Builds OwnerProfileViewModel instances from an owner profile interactor and the language store.
 * get() delegates to provideInstance, which resolves both providers and calls the constructor.
 * newOwnerProfileViewModel skips the providers for callers that already hold both objects. Every
 * get() runs the constructor again, so nothing here caches the view model.
 */
package com.solralio.presentation.ui.owner.profile;

import com.solralio.core.domain.owner.profile.OwnerProfileInteractor;
import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerProfileViewModel_Factory implements Factory<OwnerProfileViewModel> {
  private final Provider<OwnerProfileInteractor> ownerProfileInteractorProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public OwnerProfileViewModel_Factory(
      Provider<OwnerProfileInteractor> ownerProfileInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.ownerProfileInteractorProvider = ownerProfileInteractorProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public OwnerProfileViewModel get() {
    return provideInstance(ownerProfileInteractorProvider, languagePersistentProvider);
  }

  public static OwnerProfileViewModel provideInstance(
      Provider<OwnerProfileInteractor> ownerProfileInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // Both providers are resolved on every call, interactor first; a provider that returns a new
    // object each time gives each view model its own copy.
    return new OwnerProfileViewModel(ownerProfileInteractorProvider.get(), languagePersistentProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get() or provideInstance
   * runs.
   */
  public static OwnerProfileViewModel_Factory create(
      Provider<OwnerProfileInteractor> ownerProfileInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new OwnerProfileViewModel_Factory(ownerProfileInteractorProvider, languagePersistentProvider);
  }

  public static OwnerProfileViewModel newOwnerProfileViewModel(
      OwnerProfileInteractor ownerProfileInteractor,
      LanguagePersistent languagePersistent) {
    return new OwnerProfileViewModel(ownerProfileInteractor, languagePersistent);
  }
}
