/*
 * Dagger factory for CommonBranchResourcesImpl holding one App provider. Every get, through
 * provideInstance, queries that provider again and returns a fresh instance.
 * newCommonBranchResourcesImpl builds from an App the caller already holds.
 */
package com.solralio.data.common;

import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonBranchResourcesImpl_Factory implements Factory<CommonBranchResourcesImpl> {
  private final Provider<App> appProvider;

  public CommonBranchResourcesImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CommonBranchResourcesImpl get() {
    return provideInstance(appProvider);
  }

  public static CommonBranchResourcesImpl provideInstance(Provider<App> appProvider) {
    // Two get calls return two distinct objects, even when the provider yields the same App.
    return new CommonBranchResourcesImpl(appProvider.get());
  }

  public static CommonBranchResourcesImpl_Factory create(Provider<App> appProvider) {
    return new CommonBranchResourcesImpl_Factory(appProvider);
  }

  public static CommonBranchResourcesImpl newCommonBranchResourcesImpl(App app) {
    return new CommonBranchResourcesImpl(app);
  }
}
