/*
 * Builds ScheduleRequestMapper instances from a SystemData provider, the same single dependency
 * that RelativeTimeMapper_Factory uses. get delegates to provideInstance, which asks the provider
 * for a SystemData on each call and returns a new mapper. create only stores the provider, and
 * newScheduleRequestMapper takes the SystemData directly.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRequestMapper_Factory implements Factory<ScheduleRequestMapper> {
  private final Provider<SystemData> systemDataProvider;

  public ScheduleRequestMapper_Factory(Provider<SystemData> systemDataProvider) {
    this.systemDataProvider = systemDataProvider;
  }

  @Override
  public ScheduleRequestMapper get() {
    return provideInstance(systemDataProvider);
  }

  public static ScheduleRequestMapper provideInstance(Provider<SystemData> systemDataProvider) {
    return new ScheduleRequestMapper(systemDataProvider.get());
  }

  public static ScheduleRequestMapper_Factory create(Provider<SystemData> systemDataProvider) {
    return new ScheduleRequestMapper_Factory(systemDataProvider);
  }

  public static ScheduleRequestMapper newScheduleRequestMapper(SystemData systemData) {
    return new ScheduleRequestMapper(systemData);
  }
}
