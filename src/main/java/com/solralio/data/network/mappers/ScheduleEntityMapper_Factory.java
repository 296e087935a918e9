/*
 * Supplies ScheduleEntityMapper instances from two providers, one for SystemData and one for
 * LanguagePersistent. The constructor and create only store them. get forwards to provideInstance,
 * which resolves both and builds a new mapper per call. newScheduleEntityMapper builds one from
 * values already resolved.
 */
package com.solralio.data.network.mappers;

import com.solralio.core.persistent.LanguagePersistent;
import com.solralio.core.system.SystemData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleEntityMapper_Factory implements Factory<ScheduleEntityMapper> {
  private final Provider<SystemData> systemDataProvider;

  private final Provider<LanguagePersistent> languagePersistentProvider;

  public ScheduleEntityMapper_Factory(Provider<SystemData> systemDataProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    this.systemDataProvider = systemDataProvider;
    this.languagePersistentProvider = languagePersistentProvider;
  }

  @Override
  public ScheduleEntityMapper get() {
    return provideInstance(systemDataProvider, languagePersistentProvider);
  }

  /**
   * SystemData is fetched before LanguagePersistent because Java evaluates arguments left to
   * right. If the first provider throws, the language provider is never asked and no mapper is
   * made.
   */
  public static ScheduleEntityMapper provideInstance(Provider<SystemData> systemDataProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ScheduleEntityMapper(systemDataProvider.get(), languagePersistentProvider.get());
  }

  public static ScheduleEntityMapper_Factory create(Provider<SystemData> systemDataProvider,
      Provider<LanguagePersistent> languagePersistentProvider) {
    return new ScheduleEntityMapper_Factory(systemDataProvider, languagePersistentProvider);
  }

  public static ScheduleEntityMapper newScheduleEntityMapper(SystemData systemData,
      LanguagePersistent languagePersistent) {
    return new ScheduleEntityMapper(systemData, languagePersistent);
  }
}
