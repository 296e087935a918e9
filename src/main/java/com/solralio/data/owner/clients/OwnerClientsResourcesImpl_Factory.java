/*
 * Supplies OwnerClientsResourcesImpl objects to Dagger. get and provideInstance resolve the App
 * provider on each call and construct a new instance from it, without caching. create wraps a
 * given provider in a factory, while newOwnerClientsResourcesImpl builds directly from an App
 * already in hand.
 */
package com.solralio.data.owner.clients;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerClientsResourcesImpl_Factory implements Factory<OwnerClientsResourcesImpl> {
  private final Provider<App> appProvider;

  public OwnerClientsResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OwnerClientsResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static OwnerClientsResourcesImpl provideInstance(Provider<App> appProvider) {
    return new OwnerClientsResourcesImpl(appProvider.get());
  }

  public static OwnerClientsResourcesImpl_Factory create(Provider<App> appProvider) {
    return new OwnerClientsResourcesImpl_Factory(appProvider);
  }

  public static OwnerClientsResourcesImpl newOwnerClientsResourcesImpl(App app) {
    return new OwnerClientsResourcesImpl(app);
  }
}
