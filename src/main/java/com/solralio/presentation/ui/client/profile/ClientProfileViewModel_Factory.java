/*
 * Builds ClientProfileViewModel objects from an auth interactor, a profile interactor and a
 * language store. get() forwards the three stored providers to provideInstance, which reads each
 * provider once and calls the constructor, so every request gets a new view model. create()
 * produces the factory used by the dependency graph. newClientProfileViewModel builds directly
 * from objects the caller already holds, without any provider.
 */
package com.solralio.presentation.ui.client.profile;

import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.client.profile.ClientProfileInteractor;
import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientProfileViewModel_Factory implements Factory<ClientProfileViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ClientProfileInteractor> profileInteractorProvider;

  /**
   * The same LanguagePersistent type that fragments receive through BaseFragment_MembersInjector
   * is also a constructor argument here.
   */
  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientProfileViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<ClientProfileInteractor> profileInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public ClientProfileViewModel get() {
    // Nothing is cached between calls, so two get() calls give two separate view models.
    return provideInstance(authInteractorProvider, profileInteractorProvider, languagePersistentProvider);
  }

  public static ClientProfileViewModel provideInstance(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ClientProfileInteractor> profileInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // The providers are called in constructor order: auth, then profile, then language. If a
    // provider fails, no view model is built.
    return new ClientProfileViewModel(authInteractorProvider.get(), profileInteractorProvider.get(), languagePersistentProvider.get());
  }

  public static ClientProfileViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ClientProfileInteractor> profileInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientProfileViewModel_Factory(authInteractorProvider, profileInteractorProvider, languagePersistentProvider);
  }

  public static ClientProfileViewModel newClientProfileViewModel(AuthInteractor authInteractor,
      ClientProfileInteractor profileInteractor, LanguagePersistent languagePersistent) {
    // Skips the providers, so the caller must supply all three objects, and nulls are passed on
    // unchecked.
    return new ClientProfileViewModel(authInteractor, profileInteractor, languagePersistent);
  }
}
