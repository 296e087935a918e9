/*
 * Dagger factory for SystemPermissionImpl, which needs both the App and SystemEventPipelines. Both
 * providers are kept from construction and resolved on every get(). create() builds a new factory,
 * while newSystemPermissionImpl takes values that are already resolved.
 */
package com.solralio.data.system.permissions;

import com.solralio.core.pipelines.SystemEventPipelines;
import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemPermissionImpl_Factory implements Factory<SystemPermissionImpl> {
  private final Provider<App> appProvider;

  private final Provider<SystemEventPipelines> systemEventPipelinesProvider;

  public SystemPermissionImpl_Factory(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    this.appProvider = appProvider;
    this.systemEventPipelinesProvider = systemEventPipelinesProvider;
  }

  @Override
  public SystemPermissionImpl get() {
    return provideInstance(appProvider, systemEventPipelinesProvider);
  }

  public static SystemPermissionImpl provideInstance(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    // Java evaluates arguments left to right, so the App is obtained before the pipelines; if
    // appProvider.get() throws, the pipelines provider is never called and no instance is built.
    return new SystemPermissionImpl(appProvider.get(), systemEventPipelinesProvider.get());
  }

  public static SystemPermissionImpl_Factory create(Provider<App> appProvider,
      Provider<SystemEventPipelines> systemEventPipelinesProvider) {
    return new SystemPermissionImpl_Factory(appProvider, systemEventPipelinesProvider);
  }

  public static SystemPermissionImpl newSystemPermissionImpl(App app,
      SystemEventPipelines systemEventPipelines) {
    // Arguments follow the constructor's order: App first, then pipelines.
    return new SystemPermissionImpl(app, systemEventPipelines);
  }
}
