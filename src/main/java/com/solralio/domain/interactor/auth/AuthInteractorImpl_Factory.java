/*
 * Dagger factory for AuthInteractorImpl, which takes nine dependencies: two SocialClient
 * providers, current user persistence, auth and settings API clients, a validator, an auth update
 * event pipeline, a handler and system data. The constructor only stores the providers. get()
 * hands them to provideInstance, which resolves each once, left to right, and passes the results
 * to the AuthInteractorImpl constructor in that same order. create() makes a new factory;
 * newAuthInteractorImpl skips providers.
 */
package com.solralio.domain.interactor.auth;

import com.solralio.core.domain.SocialClient;
import com.solralio.core.domain.UnauthrorizedStateHandler;
import com.solralio.core.domain.Validator;
import com.solralio.core.domain.auth.AuthApiClient;
import com.solralio.core.domain.settings.SettingsApiClient;
import com.solralio.core.persistent.CurrentUserPersistent;
import com.solralio.core.pipelines.AuthUpdateEventPipelines;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInteractorImpl_Factory implements Factory<AuthInteractorImpl> {
  // First of two providers of the same SocialClient type; the type cannot tell them apart, so only
  // their position in each parameter list keeps them distinct.
  private final Provider<SocialClient> socialClientProvider;

  // Second SocialClient provider; swapping it with socialClientProvider in any list would still
  // compile but hand each client to the other's constructor slot.
  private final Provider<SocialClient> otherSocialClientProvider;

  private final Provider<CurrentUserPersistent> currentUserPersistentProvider;

  private final Provider<AuthApiClient> authApiClientProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider;

  private final Provider<SettingsApiClient> settingsApiClientProvider;

  private final Provider<UnauthrorizedStateHandler> handlerProvider;

  private final Provider<SystemData> systemDataProvider;

  // Stores the providers without resolving them, so no dependency is created until get() runs.
  public AuthInteractorImpl_Factory(Provider<SocialClient> socialClientProvider,
      Provider<SocialClient> otherSocialClientProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<AuthApiClient> authApiClientProvider, Provider<Validator> validatorProvider,
      Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<UnauthrorizedStateHandler> handlerProvider,
      Provider<SystemData> systemDataProvider) {
    this.socialClientProvider = socialClientProvider;
    this.otherSocialClientProvider = otherSocialClientProvider;
    this.currentUserPersistentProvider = currentUserPersistentProvider;
    this.authApiClientProvider = authApiClientProvider;
    this.validatorProvider = validatorProvider;
    this.authUpdateEventPipelinesProvider = authUpdateEventPipelinesProvider;
    this.settingsApiClientProvider = settingsApiClientProvider;
    this.handlerProvider = handlerProvider;
    this.systemDataProvider = systemDataProvider;
  }

  @Override
  public AuthInteractorImpl get() {
    // Passes the providers through unchanged; all resolution happens inside provideInstance.
    return provideInstance(socialClientProvider, otherSocialClientProvider, currentUserPersistentProvider, authApiClientProvider, validatorProvider, authUpdateEventPipelinesProvider, settingsApiClientProvider, handlerProvider, systemDataProvider);
  }

  public static AuthInteractorImpl provideInstance(Provider<SocialClient> socialClientProvider,
      Provider<SocialClient> otherSocialClientProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<AuthApiClient> authApiClientProvider, Provider<Validator> validatorProvider,
      Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<UnauthrorizedStateHandler> handlerProvider,
      Provider<SystemData> systemDataProvider) {
    // Nine get() calls, one per provider, run left to right on every request; if any provider
    // throws, the rest are skipped, no AuthInteractorImpl is built and the exception propagates.
    return new AuthInteractorImpl(socialClientProvider.get(), otherSocialClientProvider.get(), currentUserPersistentProvider.get(), authApiClientProvider.get(), validatorProvider.get(), authUpdateEventPipelinesProvider.get(), settingsApiClientProvider.get(), handlerProvider.get(), systemDataProvider.get());
  }

  public static AuthInteractorImpl_Factory create(Provider<SocialClient> socialClientProvider,
      Provider<SocialClient> otherSocialClientProvider,
      Provider<CurrentUserPersistent> currentUserPersistentProvider,
      Provider<AuthApiClient> authApiClientProvider, Provider<Validator> validatorProvider,
      Provider<AuthUpdateEventPipelines> authUpdateEventPipelinesProvider,
      Provider<SettingsApiClient> settingsApiClientProvider,
      Provider<UnauthrorizedStateHandler> handlerProvider,
      Provider<SystemData> systemDataProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new AuthInteractorImpl_Factory(socialClientProvider, otherSocialClientProvider, currentUserPersistentProvider, authApiClientProvider, validatorProvider, authUpdateEventPipelinesProvider, settingsApiClientProvider, handlerProvider, systemDataProvider);
  }

  // Takes resolved values in the constructor's order; the two SocialClient arguments share a type,
  // so mixing them up is not caught by the compiler.
  public static AuthInteractorImpl newAuthInteractorImpl(SocialClient socialClient,
      SocialClient otherSocialClient, CurrentUserPersistent currentUserPersistent,
      AuthApiClient authApiClient, Validator validator,
      AuthUpdateEventPipelines authUpdateEventPipelines, SettingsApiClient settingsApiClient,
      UnauthrorizedStateHandler handler, SystemData systemData) {
    return new AuthInteractorImpl(socialClient, otherSocialClient, currentUserPersistent, authApiClient, validator, authUpdateEventPipelines, settingsApiClient, handler, systemData);
  }
}
