/*
 * Supplies GeneralBranchStatisticMapper, which has no constructor dependencies. create() gives
 * every caller the same static factory object, and get() and newGeneralBranchStatisticMapper each
 * allocate a fresh mapper per call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class GeneralBranchStatisticMapper_Factory
    implements Factory<GeneralBranchStatisticMapper> {
  /**
   * Holds no state, so sharing it across callers changes nothing about the mappers produced.
   */
  private static final GeneralBranchStatisticMapper_Factory INSTANCE =
      new GeneralBranchStatisticMapper_Factory();

  @Override
  public GeneralBranchStatisticMapper get() {
    return provideInstance();
  }

  public static GeneralBranchStatisticMapper provideInstance() {
    return new GeneralBranchStatisticMapper();
  }

  public static GeneralBranchStatisticMapper_Factory create() {
    return INSTANCE;
  }

  public static GeneralBranchStatisticMapper newGeneralBranchStatisticMapper() {
    return new GeneralBranchStatisticMapper();
  }
}
