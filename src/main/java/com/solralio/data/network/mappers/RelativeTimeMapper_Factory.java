/*
 * Builds RelativeTimeMapper objects from a SystemData provider for Dagger injection. The provider
 * is kept unresolved until get or provideInstance asks it for a SystemData, and each such call
 * wraps that value in a new mapper. newRelativeTimeMapper takes a SystemData already in hand and
 * skips the provider.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelativeTimeMapper_Factory implements Factory<RelativeTimeMapper> {
  private final Provider<SystemData> systemDataProvider;

  public RelativeTimeMapper_Factory(Provider<SystemData> systemDataProvider) {
    this.systemDataProvider = systemDataProvider;
  }

  @Override
  public RelativeTimeMapper get() {
    return provideInstance(systemDataProvider);
  }

  public static RelativeTimeMapper provideInstance(Provider<SystemData> systemDataProvider) {
    return new RelativeTimeMapper(systemDataProvider.get());
  }

  public static RelativeTimeMapper_Factory create(Provider<SystemData> systemDataProvider) {
    return new RelativeTimeMapper_Factory(systemDataProvider);
  }

  public static RelativeTimeMapper newRelativeTimeMapper(SystemData systemData) {
    return new RelativeTimeMapper(systemData);
  }
}
