/*
 * Calls the activity's @Inject method injectSystemEventsPipeline with a SystemEventPipelines.
 * injectMembers takes it from the provider held here, while the static method takes a value the
 * caller already has, which is how DaggerSocialDispatcherComponent uses it.
 */
package com.solralio.data.social.insta;

import com.solralio.core.pipelines.SystemEventPipelines;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramResultDispatcherActivity_MembersInjector implements MembersInjector<InstagramResultDispatcherActivity> {
  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public InstagramResultDispatcherActivity_MembersInjector(
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  public static MembersInjector<InstagramResultDispatcherActivity> create(
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new InstagramResultDispatcherActivity_MembersInjector(systemEventPipelinesProvider);
  }

  @Override
  public void injectMembers(InstagramResultDispatcherActivity instance) {
    // Takes a fresh value from the provider on each injection.
    injectInjectSystemEventsPipeline(instance, systemEventPipelinesProvider.get());
  }

  // Works through the public @Inject method, so it needs no access to the activity's fields.
  public static void injectInjectSystemEventsPipeline(InstagramResultDispatcherActivity instance,
      SystemEventPipelines systemEventPipelines) {
    instance.injectSystemEventsPipeline(systemEventPipelines);
  }
}
