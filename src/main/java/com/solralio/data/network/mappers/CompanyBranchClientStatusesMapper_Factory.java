/*
 * Supplies CompanyBranchClientStatusesMapper, which takes no constructor arguments. A single
 * static factory is shared through create(), and each get() builds a separate mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class CompanyBranchClientStatusesMapper_Factory
    implements Factory<CompanyBranchClientStatusesMapper> {
  /**
   * Created once when the class loads, since the factory holds no state that could vary between
   * callers.
   */
  private static final CompanyBranchClientStatusesMapper_Factory INSTANCE =
      new CompanyBranchClientStatusesMapper_Factory();

  @Override
  public CompanyBranchClientStatusesMapper get() {
    return provideInstance();
  }

  public static CompanyBranchClientStatusesMapper provideInstance() {
    return new CompanyBranchClientStatusesMapper();
  }

  public static CompanyBranchClientStatusesMapper_Factory create() {
    return INSTANCE;
  }

  public static CompanyBranchClientStatusesMapper newCompanyBranchClientStatusesMapper() {
    return new CompanyBranchClientStatusesMapper();
  }
}
