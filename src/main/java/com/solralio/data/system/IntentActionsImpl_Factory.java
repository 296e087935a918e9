/*
 * Builds IntentActionsImpl from the App reached through an injected provider. The provider is kept
 * at construction and read only when get() runs, so no App is fetched until an instance is
 * requested. create() makes a new factory per call.
 */
package com.solralio.data.system;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntentActionsImpl_Factory implements Factory<IntentActionsImpl> {
  private final Provider<App> appProvider;

  public IntentActionsImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public IntentActionsImpl get() {
    return provideInstance(appProvider);
  }

  public static IntentActionsImpl provideInstance(Provider<App> appProvider) {
    // Calls appProvider.get() on each request, so whether instances share one App is up to that
    // provider.
    return new IntentActionsImpl(appProvider.get());
  }

  public static IntentActionsImpl_Factory create(Provider<App> appProvider) {
    return new IntentActionsImpl_Factory(appProvider);
  }

  // Takes an App already in hand, so no provider lookup happens.
  public static IntentActionsImpl newIntentActionsImpl(App app) {
    return new IntentActionsImpl(app);
  }
}
