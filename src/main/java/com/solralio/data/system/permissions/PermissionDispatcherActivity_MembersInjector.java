/*
 * Fills in a SystemEventPipelines on a PermissionDispatcherActivity that already exists instead of
 * constructing one. injectMembers pulls one value from the stored provider and passes it to the
 * activity's injectSystemEventsPipeline method. The activity object must already exist when
 * injectMembers is called. create() returns a new injector each time.
 */
package com.solralio.data.system.permissions;

import com.solralio.core.pipelines.SystemEventPipelines;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionDispatcherActivity_MembersInjector implements MembersInjector<PermissionDispatcherActivity> {
  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public PermissionDispatcherActivity_MembersInjector(
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  public static MembersInjector<PermissionDispatcherActivity> create(
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new PermissionDispatcherActivity_MembersInjector(systemEventPipelinesProvider);
  }

  @Override
  public void injectMembers(PermissionDispatcherActivity instance) {
    // Resolves the provider on each injection, so every activity receives whatever the provider
    // yields at that moment.
    injectInjectSystemEventsPipeline(instance, systemEventPipelinesProvider.get());
  }

  public static void injectInjectSystemEventsPipeline(PermissionDispatcherActivity instance,
      SystemEventPipelines systemEventPipelines) {
    // Method injection: the value enters through the activity's own method, not a direct field
    // write.
    instance.injectSystemEventsPipeline(systemEventPipelines);
  }
}
