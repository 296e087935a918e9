/*
 * Creates InstagramClient instances for the dependency graph. get() asks the App and
 * SystemEventPipelines providers again on each call, so nothing is cached here. The static create
 * and newInstagramClient let callers build the factory, or the client directly, without going
 * through get().
 */
package com.solralio.data.social.insta;

import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramClient_Factory implements Factory<InstagramClient> {
  private final Provider<App> appProvider;

  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public InstagramClient_Factory(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.appProvider = appProvider;
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  @Override
  public InstagramClient get() {
    return provideInstance(appProvider, systemEventPipelinesProvider);
  }

  public static InstagramClient provideInstance(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    // Takes one value from each provider per call, App first, and passes both straight to the
    // constructor.
    return new InstagramClient(appProvider.get(), systemEventPipelinesProvider.get());
  }

  public static InstagramClient_Factory create(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new InstagramClient_Factory(appProvider, systemEventPipelinesProvider);
  }

  // Skips the providers for callers that already hold both dependencies.
  public static InstagramClient newInstagramClient(App app,
      SystemEventPipelines systemEventPipelines) {
    return new InstagramClient(app, systemEventPipelines);
  }
}
