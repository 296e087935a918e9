/*
 * Builds OwnerProfileInteractorImpl objects for Dagger from four providers: an owner API, a
 * validator, an auth interactor and a settings API client. The factory only stores the providers,
 * and each call to get() asks every provider for a value and passes the values, in constructor
 * order, to a new interactor, so no instance is cached here.
 */
package com.solralio.domain.interactor.owner.profile;

import com.solralio.core.domain.Validator;
import com.solralio.core.domain.auth.AuthInteractor;
import com.solralio.core.domain.owner.OwnerApi;
import com.solralio.core.domain.settings.SettingsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerProfileInteractorImpl_Factory implements Factory<OwnerProfileInteractorImpl> {
  /**
   * Kept unresolved; none of the four providers is queried until get() or provideInstance runs.
   */
  private final Provider<OwnerApi> apiProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<SettingsApiClient> settingsApiClientProvider;

  public OwnerProfileInteractorImpl_Factory(Provider<OwnerApi> apiProvider,
      Provider<Validator> validatorProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<SettingsApiClient> settingsApiClientProvider) {
    this.apiProvider = apiProvider;
    this.validatorProvider = validatorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.settingsApiClientProvider = settingsApiClientProvider;
  }

  @Override
  public OwnerProfileInteractorImpl get() {
    // Uses the same static routine that callers without a factory instance can call directly.
    return provideInstance(apiProvider, validatorProvider, authInteractorProvider, settingsApiClientProvider);
  }

  public static OwnerProfileInteractorImpl provideInstance(Provider<OwnerApi> apiProvider,
      Provider<Validator> validatorProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<SettingsApiClient> settingsApiClientProvider) {
    // Java evaluates arguments left to right, so the providers are called in this order, and if
    // one throws, the later ones are not asked and no interactor is built. A null provider fails
    // here with a NullPointerException rather than when the factory is constructed.
    return new OwnerProfileInteractorImpl(apiProvider.get(), validatorProvider.get(), authInteractorProvider.get(), settingsApiClientProvider.get());
  }

  public static OwnerProfileInteractorImpl_Factory create(Provider<OwnerApi> apiProvider,
      Provider<Validator> validatorProvider, Provider<AuthInteractor> authInteractorProvider,
      Provider<SettingsApiClient> settingsApiClientProvider) {
    return new OwnerProfileInteractorImpl_Factory(apiProvider, validatorProvider, authInteractorProvider, settingsApiClientProvider);
  }

  public static OwnerProfileInteractorImpl newOwnerProfileInteractorImpl(OwnerApi api,
      Validator validator, AuthInteractor authInteractor,
      SettingsApiClient settingsApiClient) {
    return new OwnerProfileInteractorImpl(api, validator, authInteractor, settingsApiClient);
  }
}
