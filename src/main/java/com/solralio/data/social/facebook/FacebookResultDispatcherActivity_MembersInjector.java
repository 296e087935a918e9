/*
 * Calls the activity's @Inject method injectSystemEventsPipeline with a SystemEventPipelines.
 * injectMembers takes it from the provider held here, while the static method takes a value the
 * caller already has, which is how DaggerSocialDispatcherComponent uses it.
 */
package com.solralio.data.social.facebook;

import com.solralio.core.pipelines.SystemEventPipelines;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookResultDispatcherActivity_MembersInjector implements MembersInjector<FacebookResultDispatcherActivity> {
  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public FacebookResultDispatcherActivity_MembersInjector(
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  public static MembersInjector<FacebookResultDispatcherActivity> create(
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new FacebookResultDispatcherActivity_MembersInjector(systemEventPipelinesProvider);
  }

  @Override
  public void injectMembers(FacebookResultDispatcherActivity instance) {
    // Takes a fresh value from the provider on each injection.
    injectInjectSystemEventsPipeline(instance, systemEventPipelinesProvider.get());
  }

  // Works through the public @Inject method, so it needs no access to the activity's fields.
  public static void injectInjectSystemEventsPipeline(FacebookResultDispatcherActivity instance,
      SystemEventPipelines systemEventPipelines) {
    instance.injectSystemEventsPipeline(systemEventPipelines);
  }
}
