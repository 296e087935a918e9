/*
 * Supplies CompanyBranchEnitiyFromDetailMapper, a mapper with no constructor dependencies, which
 * ClientEntityMapper_Factory above takes through a Provider. A single static factory is reused via
 * create(), and each get() returns a new mapper.
 */
package com.solralio.data.network.mappers;

import dagger.internal.Factory;

@SuppressWarnings("WeakerAccess")
public final class CompanyBranchEnitiyFromDetailMapper_Factory
    implements Factory<CompanyBranchEnitiyFromDetailMapper> {
  private static final CompanyBranchEnitiyFromDetailMapper_Factory INSTANCE =
      new CompanyBranchEnitiyFromDetailMapper_Factory();

  @Override
  public CompanyBranchEnitiyFromDetailMapper get() {
    return provideInstance();
  }

  /**
   * Same construction as newCompanyBranchEnitiyFromDetailMapper; get() goes through here.
   */
  public static CompanyBranchEnitiyFromDetailMapper provideInstance() {
    return new CompanyBranchEnitiyFromDetailMapper();
  }

  public static CompanyBranchEnitiyFromDetailMapper_Factory create() {
    return INSTANCE;
  }

  public static CompanyBranchEnitiyFromDetailMapper newCompanyBranchEnitiyFromDetailMapper() {
    return new CompanyBranchEnitiyFromDetailMapper();
  }
}
