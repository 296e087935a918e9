/*
 * Builds OwnerAppVersionInteractorImpl for Dagger from an AppVersionApi and IntentActions. Both
 * providers are captured by the constructor or by create() and are resolved only when get()
 * forwards them to provideInstance, which returns a new interactor on every call.
 * newOwnerAppVersionInteractorImpl is the direct path for callers that already hold both objects.
 */
package com.solralio.domain.interactor.owner.appversion;

import com.solralio.core.domain.AppVersionApi;
import com.solralio.core.system.IntentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerAppVersionInteractorImpl_Factory implements Factory<OwnerAppVersionInteractorImpl> {
  private final Provider<AppVersionApi> apiProvider;

  private final Provider<IntentActions> actionsProvider;

  public OwnerAppVersionInteractorImpl_Factory(Provider<AppVersionApi> apiProvider,
      Provider<IntentActions> actionsProvider) {
    this.apiProvider = apiProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public OwnerAppVersionInteractorImpl get() {
    return provideInstance(apiProvider, actionsProvider);
  }

  public static OwnerAppVersionInteractorImpl provideInstance(Provider<AppVersionApi> apiProvider,
      Provider<IntentActions> actionsProvider) {
    // The API is obtained before the intent actions; a null provider fails here with a
    // NullPointerException rather than when the factory is constructed.
    return new OwnerAppVersionInteractorImpl(apiProvider.get(), actionsProvider.get());
  }

  public static OwnerAppVersionInteractorImpl_Factory create(Provider<AppVersionApi> apiProvider,
      Provider<IntentActions> actionsProvider) {
    return new OwnerAppVersionInteractorImpl_Factory(apiProvider, actionsProvider);
  }

  public static OwnerAppVersionInteractorImpl newOwnerAppVersionInteractorImpl(AppVersionApi api,
      IntentActions actions) {
    return new OwnerAppVersionInteractorImpl(api, actions);
  }
}
