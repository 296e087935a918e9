/*
 * Creates ClientAuthViewModel objects from an auth interactor and language persistence. get()
 * forwards to provideInstance, which reads both providers and calls the constructor, so each call
 * yields a new view model. create builds the factory from providers, and newClientAuthViewModel
 * builds a view model from values already resolved.
 */
package com.solralio.presentation.ui.client.auth;

import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientAuthViewModel_Factory implements Factory<ClientAuthViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ClientAuthViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public ClientAuthViewModel get() {
    // Same path as the static provideInstance, using the providers stored by the constructor.
    return provideInstance(authInteractorProvider, languagePersistentProvider);
  }

  public static ClientAuthViewModel provideInstance(Provider<AuthInteractor> authInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // The auth interactor is requested first, then language persistence; if either provider fails,
    // no view model is built.
    return new ClientAuthViewModel(authInteractorProvider.get(), languagePersistentProvider.get());
  }

  public static ClientAuthViewModel_Factory create(Provider<AuthInteractor> authInteractorProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ClientAuthViewModel_Factory(authInteractorProvider, languagePersistentProvider);
  }

  public static ClientAuthViewModel newClientAuthViewModel(AuthInteractor authInteractor,
      LanguagePersistent languagePersistent) {
    return new ClientAuthViewModel(authInteractor, languagePersistent);
  }
}
