/*
 * Builds DateStringMapper from SystemData obtained through a Provider. The provider is stored on
 * creation and queried once inside each get() call, so every call constructs a new mapper around
 * whatever SystemData the provider supplies at that moment.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DateStringMapper_Factory implements Factory<DateStringMapper> {
  private final Provider<SystemData> systemDataProvider;

  public DateStringMapper_Factory(Provider<SystemData> systemDataProvider) {
    this.systemDataProvider = systemDataProvider;
  }

  @Override
  public DateStringMapper get() {
    return provideInstance(systemDataProvider);
  }

  public static DateStringMapper provideInstance(Provider<SystemData> systemDataProvider) {
    return new DateStringMapper(systemDataProvider.get());
  }

  public static DateStringMapper_Factory create(Provider<SystemData> systemDataProvider) {
    return new DateStringMapper_Factory(systemDataProvider);
  }

  /**
   * Skips the provider for callers that already hold a SystemData.
   */
  public static DateStringMapper newDateStringMapper(SystemData systemData) {
    return new DateStringMapper(systemData);
  }
}
