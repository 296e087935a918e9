/*
 * Builds ClientAppVersionInteractorImpl objects from two providers, one for AppVersionApi and one
 * for IntentActions. The providers are stored at construction and are only queried inside get(),
 * so each get() call resolves both dependencies again and returns a new interactor. create() wraps
 * the providers in a factory, while newClientAppVersionInteractorImpl() skips providers entirely
 * for callers that already hold both dependencies.
 */
package com.solralio.domain.interactor.client.appversion;

import com.solralio.core.domain.AppVersionApi;
import com.solralio.core.system.IntentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientAppVersionInteractorImpl_Factory implements Factory<ClientAppVersionInteractorImpl> {
  private final Provider<AppVersionApi> appVersionApiProvider;

  private final Provider<IntentActions> intentActionsProvider;

  public ClientAppVersionInteractorImpl_Factory(Provider<AppVersionApi> appVersionApiProvider,
      Provider<IntentActions> intentActionsProvider) {
    this.appVersionApiProvider = appVersionApiProvider;
    this.intentActionsProvider = intentActionsProvider;
  }

  @Override
  public ClientAppVersionInteractorImpl get() {
    // Delegates to the static provideInstance, so the instance path and the static path share one
    // construction routine and cannot drift apart.
    return provideInstance(appVersionApiProvider, intentActionsProvider);
  }

  public static ClientAppVersionInteractorImpl provideInstance(
      Provider<AppVersionApi> appVersionApiProvider, Provider<IntentActions> intentActionsProvider) {
    return new ClientAppVersionInteractorImpl(appVersionApiProvider.get(), intentActionsProvider.get());
  }

  public static ClientAppVersionInteractorImpl_Factory create(
      Provider<AppVersionApi> appVersionApiProvider, Provider<IntentActions> intentActionsProvider) {
    return new ClientAppVersionInteractorImpl_Factory(appVersionApiProvider, intentActionsProvider);
  }

  public static ClientAppVersionInteractorImpl newClientAppVersionInteractorImpl(
      AppVersionApi appVersionApi, IntentActions intentActions) {
    return new ClientAppVersionInteractorImpl(appVersionApi, intentActions);
  }
}
