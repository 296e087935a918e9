/*
 * Builds OwnerBranchResourcesImpl objects for the Dagger graph. get and provideInstance pull an
 * App from the held provider at call time and pass it to the constructor, so each call yields a
 * new instance with no caching here. create wraps a provider, while newOwnerBranchResourcesImpl
 * builds from an App already in hand.
 */
package com.solralio.data.owner.branch;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchResourcesImpl_Factory implements Factory<OwnerBranchResourcesImpl> {
  private final Provider<App> appProvider;

  public OwnerBranchResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OwnerBranchResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static OwnerBranchResourcesImpl provideInstance(Provider<App> appProvider) {
    return new OwnerBranchResourcesImpl(appProvider.get());
  }

  public static OwnerBranchResourcesImpl_Factory create(Provider<App> appProvider) {
    return new OwnerBranchResourcesImpl_Factory(appProvider);
  }

  public static OwnerBranchResourcesImpl newOwnerBranchResourcesImpl(App app) {
    return new OwnerBranchResourcesImpl(app);
  }
}
