/*
 * Builds CompanyBranchDetailUpdateEventPipelinesImpl objects for Dagger. Construction takes no
 * arguments, so the factory carries no per-instance state and one static INSTANCE is reused. The
 * objects it makes are not reused, since get() constructs a new one each time.
 */
package com.solralio.domain.pipelines;

import dagger.internal.Factory;

public final class CompanyBranchDetailUpdateEventPipelinesImpl_Factory implements Factory<CompanyBranchDetailUpdateEventPipelinesImpl> {
  private static final CompanyBranchDetailUpdateEventPipelinesImpl_Factory INSTANCE = new CompanyBranchDetailUpdateEventPipelinesImpl_Factory();

  @Override
  public CompanyBranchDetailUpdateEventPipelinesImpl get() {
    return provideInstance();
  }

  public static CompanyBranchDetailUpdateEventPipelinesImpl provideInstance() {
    return new CompanyBranchDetailUpdateEventPipelinesImpl();
  }

  public static CompanyBranchDetailUpdateEventPipelinesImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Static entry point that constructs directly, without going through a factory.
   */
  public static CompanyBranchDetailUpdateEventPipelinesImpl newCompanyBranchDetailUpdateEventPipelinesImpl(
  ) {
    return new CompanyBranchDetailUpdateEventPipelinesImpl();
  }
}
