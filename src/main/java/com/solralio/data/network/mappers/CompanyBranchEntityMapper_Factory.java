/*
 * Supplies CompanyBranchEntityMapper, which needs no dependencies. Because the factory has no
 * fields, create() always hands back the one static INSTANCE, while get() creates a distinct
 * mapper on every call.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class CompanyBranchEntityMapper_Factory
    implements Factory<CompanyBranchEntityMapper> {
  private static final CompanyBranchEntityMapper_Factory INSTANCE =
      new CompanyBranchEntityMapper_Factory();

  @Override
  public CompanyBranchEntityMapper get() {
    return provideInstance();
  }

  public static CompanyBranchEntityMapper provideInstance() {
    return new CompanyBranchEntityMapper();
  }

  public static CompanyBranchEntityMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Direct construction for use without the factory.
   */
  public static CompanyBranchEntityMapper newCompanyBranchEntityMapper() {
    return new CompanyBranchEntityMapper();
  }
}
