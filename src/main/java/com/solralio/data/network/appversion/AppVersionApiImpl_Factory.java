/*
 * Builds AppVersionApiImpl from an AppVersionApiService and a LanguagePersistent. create captures
 * both providers, and get delegates to provideInstance, which resolves each provider on every call
 * and passes the results to the constructor. newAppVersionApiImpl does the same construction from
 * instances the caller already has.
 */
package com.solralio.data.network.appversion;

import com.solralio.core.persistent.LanguagePersistent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionApiImpl_Factory implements Factory<AppVersionApiImpl> {
  private final Provider<AppVersionApiService> appVersionApiServiceProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public AppVersionApiImpl_Factory(
      Provider<AppVersionApiService> appVersionApiServiceProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.appVersionApiServiceProvider = appVersionApiServiceProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public AppVersionApiImpl get() {
    return provideInstance(appVersionApiServiceProvider, languagePersistentProvider);
  }

  public static AppVersionApiImpl provideInstance(
      Provider<AppVersionApiService> appVersionApiServiceProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    // The service is resolved before the language store, matching the constructor's parameter
    // order. Nothing is cached here, so two get calls yield two separate AppVersionApiImpl
    // objects.
    return new AppVersionApiImpl(appVersionApiServiceProvider.get(), languagePersistentProvider.get());
  }

  public static AppVersionApiImpl_Factory create(
      Provider<AppVersionApiService> appVersionApiServiceProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new AppVersionApiImpl_Factory(appVersionApiServiceProvider, languagePersistentProvider);
  }

  public static AppVersionApiImpl newAppVersionApiImpl(AppVersionApiService appVersionApiService,
      LanguagePersistent languagePersistent) {
    return new AppVersionApiImpl(appVersionApiService, languagePersistent);
  }
}
