/*
 * Dagger factory for OfferResourcesImpl with App as its sole dependency. get() routes the stored
 * provider through provideInstance, which resolves it once per call and constructs a fresh
 * OfferResourcesImpl. create() returns a new factory each time.
 */
package com.solralio.data.system.resources;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferResourcesImpl_Factory implements Factory<OfferResourcesImpl> {
  private final Provider<App> appProvider;

  public OfferResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OfferResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static OfferResourcesImpl provideInstance(Provider<App> appProvider) {
    // Each call creates a separate OfferResourcesImpl around the resolved App.
    return new OfferResourcesImpl(appProvider.get());
  }

  public static OfferResourcesImpl_Factory create(Provider<App> appProvider) {
    return new OfferResourcesImpl_Factory(appProvider);
  }

  public static OfferResourcesImpl newOfferResourcesImpl(App app) {
    return new OfferResourcesImpl(app);
  }
}
