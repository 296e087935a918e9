/*
 * Creates FacebookClient instances for the dependency graph. get() asks the App and
 * SystemEventPipelines providers again on each call, so nothing is cached here. The static create
 * and newFacebookClient let callers build the factory, or the client directly, without going
 * through get().
 */
package com.solralio.data.social.facebook;

import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookClient_Factory implements Factory<FacebookClient> {
  private final Provider<App> appProvider;

  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public FacebookClient_Factory(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.appProvider = appProvider;
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  @Override
  public FacebookClient get() {
    return provideInstance(appProvider, systemEventPipelinesProvider);
  }

  public static FacebookClient provideInstance(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    // Takes one value from each provider per call, App first, and passes both straight to the
    // constructor.
    return new FacebookClient(appProvider.get(), systemEventPipelinesProvider.get());
  }

  public static FacebookClient_Factory create(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new FacebookClient_Factory(appProvider, systemEventPipelinesProvider);
  }

  // Skips the providers for callers that already hold both dependencies.
  public static FacebookClient newFacebookClient(App app,
      SystemEventPipelines systemEventPipelines) {
    return new FacebookClient(app, systemEventPipelines);
  }
}
