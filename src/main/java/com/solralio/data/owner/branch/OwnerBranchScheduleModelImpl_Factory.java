/*
 * Supplies OwnerBranchScheduleModelImpl objects to Dagger from two providers, an App and a
 * SystemData. get delegates to provideInstance, which resolves both providers at that moment and
 * calls the constructor, so every get returns a new model with no caching here. create builds the
 * factory, and newOwnerBranchScheduleModelImpl skips providers altogether.
 */
package com.solralio.data.owner.branch;

import com.solralio.core.system.SystemData;
import com.solralio.di.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerBranchScheduleModelImpl_Factory implements Factory<OwnerBranchScheduleModelImpl> {
  private final Provider<App> appProvider;

  private final Provider<SystemData> systemDataProvider;

  public OwnerBranchScheduleModelImpl_Factory(Provider<App> appProvider,
      Provider<SystemData> systemDataProvider) {
    this.appProvider = appProvider;
    this.systemDataProvider = systemDataProvider;
  }

  @Override
  public OwnerBranchScheduleModelImpl get() {
    return provideInstance(appProvider, systemDataProvider);
  }

  public static OwnerBranchScheduleModelImpl provideInstance(Provider<App> appProvider,
      Provider<SystemData> systemDataProvider) {
    // App is fetched before SystemData, matching the constructor's parameter order.
    return new OwnerBranchScheduleModelImpl(appProvider.get(), systemDataProvider.get());
  }

  public static OwnerBranchScheduleModelImpl_Factory create(Provider<App> appProvider,
      Provider<SystemData> systemDataProvider) {
    return new OwnerBranchScheduleModelImpl_Factory(appProvider, systemDataProvider);
  }

  public static OwnerBranchScheduleModelImpl newOwnerBranchScheduleModelImpl(App app,
      SystemData systemData) {
    return new OwnerBranchScheduleModelImpl(app, systemData);
  }
}
